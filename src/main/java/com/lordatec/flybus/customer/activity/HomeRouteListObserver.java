/*
 * Replaces the adapter's routes with each first page received; an empty list clears the routes
 * listed.
 */
package com.lordatec.flybus.customer.activity;

import com.lordatec.flybus.customer.model.Route;

import java.util.List;

import rx.functions.Action1;

/**
 * A first page replaces the routes listed.
 */
class HomeRouteListObserver implements Action1<List<Route>> {

    final HomeActivity activity;

    HomeRouteListObserver(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(List<Route> routes) {
        activity.routeAdapter.setRoutes(routes);
    }
}
