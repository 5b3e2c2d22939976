package com.lordatec.flybus.customer.activity;

import com.lordatec.flybus.customer.model.Route;

import java.util.List;

import rx.functions.Action1;

/**
 * The rider's own routes head the list (none when logged out).
 */
class HomeSpecialRouteObserver implements Action1<List<Route>> {

    final HomeActivity activity;

    HomeSpecialRouteObserver(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(List<Route> routes) {
        activity.routeAdapter.setSpecialRoutes(routes);
    }
}
