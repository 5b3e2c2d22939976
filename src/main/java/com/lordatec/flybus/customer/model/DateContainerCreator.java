/*
 * Rebuilds DateContainer objects from a Parcel through their protected constructor and allocates
 * typed arrays for Android's Parcelable machinery.
 */
package com.lordatec.flybus.customer.model;

import android.os.Parcel;
import android.os.Parcelable;

final class DateContainerCreator implements Parcelable.Creator<DateContainer> {

    @Override
    public DateContainer createFromParcel(Parcel source) {
        return new DateContainer(source);
    }

    @Override
    public DateContainer[] newArray(int size) {
        return new DateContainer[size];
    }

}
