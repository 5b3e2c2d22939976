/*
 * Subscriber of RouteDetailViewModel.routeSelected: stores the chosen route on the owner, then
 * loads its detail. The order matters because loadRoute() and confirmRoute() read selectedRoute.
 */
package com.lordatec.flybus.customer.viewmodel;

import com.lordatec.flybus.customer.model.Route;

import rx.functions.Action1;

class RouteChangeAction implements Action1 {
    final RouteDetailViewModel owner;

    RouteChangeAction(final RouteDetailViewModel owner) {
        super();
        this.owner = owner;
    }

    public void onRouteChanged(final Route route) {
        this.owner.selectedRoute = route;
        this.owner.loadRoute();
    }

    @Override
    public void call(final Object arg) {
        this.onRouteChanged(((Route) arg));
    }
}
