/*
 * Parcelable factory behind Station.CREATOR: rebuilds a Station through its Parcel constructor and
 * allocates Station arrays.
 */
package com.lordatec.flybus.customer.model;

import android.os.Parcel;
import android.os.Parcelable;

final class StationCreator implements Parcelable.Creator<Station> {
	@Override
	public Station createFromParcel(Parcel source) {
		return new Station(source);
	}

	@Override
	public Station[] newArray(int size) {
		return new Station[size];
	}
}
