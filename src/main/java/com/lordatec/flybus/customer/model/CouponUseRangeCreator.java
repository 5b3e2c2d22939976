/*
 * Rebuilds CouponUseRange objects from a Parcel through their Parcel constructor and allocates
 * typed arrays for Android's Parcelable machinery.
 */
package com.lordatec.flybus.customer.model;

import android.os.Parcel;
import android.os.Parcelable;

final class CouponUseRangeCreator implements Parcelable.Creator<CouponUseRange> {

    @Override
    public CouponUseRange createFromParcel(Parcel source) {
        return new CouponUseRange(source);
    }

    @Override
    public CouponUseRange[] newArray(int size) {
        return new CouponUseRange[size];
    }

}
