/*
 * Forwards each received location to the fragment's updateMyLocation.
 */
package com.lordatec.flybus.customer.activity.fragment;

import com.amap.api.location.AMapLocation;

import rx.functions.Action1;

/**
 *
 * 地图切换为刷新当前位置
 *
 */
class MyLocationAction implements Action1<AMapLocation> {

    final BusLineMapFragment fragment;

    MyLocationAction(BusLineMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(AMapLocation location) {
        fragment.updateMyLocation(location);
    }
}
