/*
 * Loads the route list for a route id on RouteSearchStore's io observer and publishes the outcome
 * through the store's subjects.
 */
package com.lordatec.flybus.customer.viewmodel;

import com.lordatec.common.net.response.RTResponse;
import com.lordatec.flybus.customer.model.Route;
import com.lordatec.flybus.customer.net.api.ApiService;
import com.lordatec.flybus.customer.net.request.FindRouteListRequest;
import com.lordatec.flybus.customer.net.request.RouteSearchResult;

import java.util.List;

import rx.functions.Action1;

class RouteListSubscriber2 implements Action1<Integer> {
    final RouteSearchStore owner;

    RouteListSubscriber2(RouteSearchStore owner) {
        this.owner = owner;
    }

    public void loadRoutes(Integer routeId) {
        // Loading goes up before the blocking request and comes down only after the result or
        // error code has been published.
        owner.loading.onNext(true);
        RTResponse<List<Route>> response = ApiService.getInstance(owner.appContext).findRouteList(new FindRouteListRequest(1, -1, routeId));
        if (response.isSuccess()) {
            owner.searchResult.onNext(new RouteSearchResult(response.getData(), null));
        } else {
            // On failure only the error code is published, and the previous searchResult keeps
            // being replayed.
            owner.errors.onNext(response.getErrorCode());
        }
        owner.loading.onNext(false);
    }

    @Override
    public void call(Integer routeId) {
        loadRoutes(routeId);
    }
}
