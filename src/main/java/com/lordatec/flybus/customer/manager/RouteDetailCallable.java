/*
 * Adapts one route-detail API call to DataObservable.GetData for RouteRepository, with the route
 * id and start time fixed at construction.
 */
package com.lordatec.flybus.customer.manager;

import com.lordatec.common.net.response.RTResponse;
import com.lordatec.common.util.DataObservable;
import com.lordatec.flybus.customer.model.Route;
import com.lordatec.flybus.customer.net.api.ApiService;
import com.lordatec.flybus.customer.net.request.FindRouteDetailRequest;

/**
 * Sends the route-detail request for one route and start time each time call runs.
 */
class RouteDetailCallable implements DataObservable.GetData<Route> {

    final RouteRepository repository;
    final int routeId;
    /**
     * Seconds, like Route.startTime, from which RouteRepository takes it.
     */
    final int startTime;

    RouteDetailCallable(RouteRepository repository, int routeId, int startTime) {
        this.repository = repository;
        this.routeId = routeId;
        this.startTime = startTime;
    }

    @Override
    public RTResponse<Route> call() {
        // The start time fills the request's second argument, where StationLoadTask passes null.
        return ApiService.getInstance(repository.context).findRouteDetail(new FindRouteDetailRequest(routeId, startTime));
    }
}
