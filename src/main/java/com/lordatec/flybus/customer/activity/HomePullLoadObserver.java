/*
 * Receives each next page of routes and appends it to the adapter, keeping the routes already
 * listed.
 */
package com.lordatec.flybus.customer.activity;

import com.lordatec.flybus.customer.model.Route;

import java.util.List;

import rx.functions.Action1;

/**
 * A next page is added after the routes listed.
 */
class HomePullLoadObserver implements Action1<List<Route>> {

    final HomeActivity activity;

    HomePullLoadObserver(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(List<Route> routes) {
        activity.routeAdapter.appendRoutes(routes);
    }
}
