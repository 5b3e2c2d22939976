/*
 * Three-source combiner that returns only the station. A station passes only after the Void and
 * Route sources have also emitted.
 */
package com.lordatec.flybus.customer.activity.fragment;

import com.lordatec.flybus.customer.model.Route;
import com.lordatec.flybus.customer.model.Station;

import rx.functions.Func3;

/**
 *
 * 返回选中的站点
 *
 */
class StationSelectFunc implements Func3<Void, Route, Station, Station> {

    final BusLineMapFragment fragment;

    StationSelectFunc(BusLineMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Station call(Void v, Route route, Station station) {
        return station;
    }
}
