/*
 * Starts navigation from the user's last known location to a fixed station. It records an
 * analytics event first. If no location is known yet, it shows a waiting toast and does nothing
 * else.
 */
package com.lordatec.flybus.customer.activity.fragment;

import android.view.View;

import com.lordatec.common.model.Poi;
import com.lordatec.common.util.ToastUtils;
import com.lordatec.flybus.customer.analytics.EventTracker;
import com.lordatec.flybus.customer.manager.NavigationLauncher;
import com.lordatec.flybus.customer.model.Station;

/**
 *
 * 导航点击监听器
 *
 */
class NavigateToStationClickListener implements View.OnClickListener {

    final BusLineMapFragment fragment;
    final Station station;

    NavigateToStationClickListener(BusLineMapFragment fragment, Station station) {
        this.fragment = fragment;
        this.station = station;
    }

    @Override
    public void onClick(View v) {
        EventTracker.trackEvent(fragment.getActivity(), "Ride_nav");
        // This toast check prevents the null dereference of mLastLocation below. The analytics
        // event has already been recorded at this point.
        if (fragment.mLastLocation == null) {
            ToastUtils.showToast(fragment.getActivity(), "正在获取您的位置...");
            return;
        }
        // Both Poi constructors take longitude first and latitude second, matching the order used
        // for the start point.
        Poi destPoi = new Poi(station.getStopLon(), station.getStopLat());
        destPoi.setTitle(station.getStopName());
        Poi startPoi
                = new Poi(fragment.mLastLocation.getLongitude(), fragment.mLastLocation.getLatitude());
        startPoi.setTitle("我的位置");
        new NavigationLauncher(fragment.getActivity()).navigate(startPoi, destPoi);
    }
}
