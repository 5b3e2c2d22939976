/*
 * Loads one route's detail off the main thread for StationDetailFragment and hands the returned
 * Route to the fragment's handleRoute; the ViewDisplay goes to DelegatedResponseTask.
 */
package com.lordatec.flybus.customer.activity.fragment;

import com.lordatec.common.net.response.RTResponse;
import com.lordatec.flybus.customer.model.Route;
import com.lordatec.flybus.customer.net.api.ApiService;
import com.lordatec.flybus.customer.net.request.FindRouteDetailRequest;
import com.lordatec.flybus.customer.task.DelegatedResponseTask;
import com.lordatec.flybus.customer.task.ViewDisplay;

/**
 * 加载车票线路的详情（站点与班次），参数为线路ID和车票ID
 */
class StationLoadTask extends DelegatedResponseTask<Integer, Route> {
    final StationDetailFragment fragment;

    StationLoadTask(StationDetailFragment fragment, ViewDisplay display) {
        super(display);
        this.fragment = fragment;
    }

    @Override
    protected RTResponse<Route> doInBackground(Integer... params) {
        // Only params[0] is read, as the route id, and null goes where RouteDetailCallable passes
        // a start time; execute needs at least one argument or this throws
        // ArrayIndexOutOfBoundsException.
        return ApiService.getInstance(fragment.getActivity())
                .findRouteDetail(new FindRouteDetailRequest(params[0], null));
    }

    @Override
    public void onSuccess(Route route) {
        fragment.handleRoute(route);
    }

    @Override
    public void onFailure(int code, Route route) {
    }
}
