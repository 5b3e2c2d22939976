/*
 * Zip combiner that drops the Void signal and passes the location through. A location is forwarded
 * only when paired with a trigger.
 */
package com.lordatec.flybus.customer.activity.fragment;

import com.amap.api.location.AMapLocation;

import rx.functions.Func2;

/**
 *
 * 定位
 *
 */
class LocationZipFunc implements Func2<Void, AMapLocation, AMapLocation> {

    final BusLineMapFragment fragment;

    LocationZipFunc(BusLineMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public AMapLocation call(Void v, AMapLocation location) {
        return location;
    }
}
