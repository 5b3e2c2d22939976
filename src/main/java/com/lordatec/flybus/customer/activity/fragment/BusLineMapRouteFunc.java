/*
 * Combining function for BusLineMapFragment's streams: given a Void trigger and a Route, it
 * returns the Route unchanged, so the combined stream carries only the route.
 */
package com.lordatec.flybus.customer.activity.fragment;

import com.lordatec.flybus.customer.model.Route;

import rx.functions.Func2;

class BusLineMapRouteFunc implements Func2<Void, Route, Route> {
    final BusLineMapFragment fragment;

    BusLineMapRouteFunc(BusLineMapFragment fragment) {
        this.fragment = fragment;
    }

    public Route selectRoute(Void aVoid, Route route) {
        return route;
    }

    @Override
    public Route call(Void aVoid, Route route) {
        return selectRoute(aVoid, route);
    }
}
