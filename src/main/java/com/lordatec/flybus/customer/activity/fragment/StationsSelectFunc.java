/*
 * Three-source combiner that returns only the station array. The array it passes on has the
 * Station[] shape that StationMarkerUpdateAction consumes.
 */
package com.lordatec.flybus.customer.activity.fragment;

import com.lordatec.flybus.customer.model.Route;
import com.lordatec.flybus.customer.model.Station;

import rx.functions.Func3;

/**
 *
 * 此处的含义用户选择的点，0起始站，1下车点
 *
 */
class StationsSelectFunc implements Func3<Void, Route, Station[], Station[]> {

    final BusLineMapFragment fragment;

    StationsSelectFunc(BusLineMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Station[] call(Void v, Route route, Station[] stations) {
        return stations;
    }
}
