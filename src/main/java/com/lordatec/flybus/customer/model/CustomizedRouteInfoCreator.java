/*
 * Rebuilds CustomizedRouteInfo from a Parcel through its protected constructor, reachable because
 * both classes share a package, and allocates typed arrays.
 */
package com.lordatec.flybus.customer.model;

import android.os.Parcel;
import android.os.Parcelable;

final class CustomizedRouteInfoCreator implements Parcelable.Creator<CustomizedRouteInfo> {

    @Override
    public CustomizedRouteInfo createFromParcel(Parcel parcel) {
        return new CustomizedRouteInfo(parcel);
    }

    @Override
    public CustomizedRouteInfo[] newArray(int size) {
        return new CustomizedRouteInfo[size];
    }
}
