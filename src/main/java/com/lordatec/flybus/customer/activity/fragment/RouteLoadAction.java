/*
 * Stores the loaded route on the fragment, then draws it on the map.
 */
package com.lordatec.flybus.customer.activity.fragment;

import com.lordatec.flybus.customer.model.Route;

import rx.functions.Action1;

/**
 *
 * 路线加载完成后的动作
 *
 */
class RouteLoadAction implements Action1<Route> {

    final BusLineMapFragment fragment;

    RouteLoadAction(BusLineMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(Route route) {
        // The route must be stored first, because the calls that follow read fragment.mRoute. The
        // -1 is passed to seeStationList as given.
        fragment.mRoute = route;
        fragment.addMapMakerWindow();
        fragment.addRouteToMap();
        fragment.seeStationList(fragment.mRoute.getStations(), -1);
    }
}
