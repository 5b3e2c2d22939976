/*
 * Forwards the chosen station to the fragment's seeStation.
 */
package com.lordatec.flybus.customer.activity.fragment;

import com.lordatec.flybus.customer.model.Station;

import rx.functions.Action1;

/**
 * 站点选择的动作
 */
class StationSeeAction implements Action1<Station> {

    final BusLineMapFragment fragment;

    StationSeeAction(BusLineMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(Station station) {
        fragment.seeStation(station);
    }
}
