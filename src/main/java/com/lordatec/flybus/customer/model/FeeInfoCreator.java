/*
 * Rebuilds FeeInfo objects from a Parcel through their protected constructor and allocates typed
 * arrays for Android's Parcelable machinery.
 */
package com.lordatec.flybus.customer.model;

import android.os.Parcel;
import android.os.Parcelable;

final class FeeInfoCreator implements Parcelable.Creator<FeeInfo> {

    @Override
    public FeeInfo createFromParcel(Parcel source) {
        return new FeeInfo(source);
    }

    @Override
    public FeeInfo[] newArray(int size) {
        return new FeeInfo[size];
    }

}
