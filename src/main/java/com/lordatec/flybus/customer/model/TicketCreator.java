/*
 * Parcelable factory behind Ticket.CREATOR: rebuilds Tickets through the protected Parcel
 * constructor and allocates arrays.
 */
package com.lordatec.flybus.customer.model;

import android.os.Parcel;
import android.os.Parcelable;

final class TicketCreator implements Parcelable.Creator<Ticket> {
	@Override
	public Ticket createFromParcel(Parcel source) {
		return new Ticket(source);
	}

	@Override
	public Ticket[] newArray(int size) {
		return new Ticket[size];
	}
}
