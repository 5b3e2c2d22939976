/*
 * Adapts the route-list API call to DataObservable.GetData for RouteRepository.loadRoutes.
 */
package com.lordatec.flybus.customer.manager;

import com.lordatec.common.net.response.RTResponse;
import com.lordatec.common.util.DataObservable;
import com.lordatec.flybus.customer.model.Route;
import com.lordatec.flybus.customer.net.api.ApiService;
import com.lordatec.flybus.customer.net.request.FindRouteListRequest;

import java.util.List;

/**
 * Sends a default route-list request (first page) each time call runs.
 */
class RouteListCallable implements DataObservable.GetData<List<Route>> {

    final RouteRepository repository;

    RouteListCallable(RouteRepository repository) {
        this.repository = repository;
    }

    @Override
    public RTResponse<List<Route>> call() {
        // A new request with its no-argument defaults is built on every call; no paging state is
        // kept here.
        return ApiService.getInstance(repository.context).findRouteList(new FindRouteListRequest());
    }
}
