/*
 * Records an analytics event, then opens the picture screen for the station fixed at construction.
 */
package com.lordatec.flybus.customer.activity.fragment;

import android.view.View;

import com.lordatec.flybus.customer.activity.StationPictureActivity;
import com.lordatec.flybus.customer.analytics.EventTracker;
import com.lordatec.flybus.customer.model.Station;

/**
 *
 * 点击图片的监听器
 *
 */
class StationPictureClickListener implements View.OnClickListener {

    final BusLineMapFragment fragment;
    final Station station;

    StationPictureClickListener(BusLineMapFragment fragment, Station station) {
        this.fragment = fragment;
        this.station = station;
    }

    @Override
    public void onClick(View v) {
        EventTracker.trackEvent(fragment.getActivity(), "Ldetail_pic");
        StationPictureActivity.start(fragment.getActivity(), station);
    }
}
