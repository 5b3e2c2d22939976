/*
 * Searches routes in the background for BuyTicketSuccessActivity and fills its route list with the
 * result. doInBackground forwards to doTask, which wraps only the first search parameter in a
 * RouteSearchRequest for ApiService. onSuccess then shows at most five routes, or the empty layout
 * when there are none.
 */
package com.lordatec.flybus.customer.activity;

import android.view.View;

import com.lordatec.common.net.response.RTResponse;
import com.lordatec.common.util.CollectionUtils;
import com.lordatec.flybus.customer.model.Route;
import com.lordatec.flybus.customer.net.api.ApiService;
import com.lordatec.flybus.customer.net.request.RouteSearchParam;
import com.lordatec.flybus.customer.net.request.RouteSearchRequest;
import com.lordatec.flybus.customer.net.request.RouteSearchResult;
import com.lordatec.flybus.customer.task.DelegatedResponseTask;
import com.lordatec.flybus.customer.task.ViewDisplay;

import java.util.List;

/**
 * 线路检索任务
 */
class RouteSearchTask
        extends DelegatedResponseTask<RouteSearchParam, RouteSearchResult> {
    final BuyTicketSuccessActivity activity;

    protected RouteSearchTask(BuyTicketSuccessActivity activity, ViewDisplay displayDelegate) {
        super(displayDelegate);
        this.activity = activity;
    }

    protected RTResponse<RouteSearchResult> doTask(RouteSearchParam... routeSearchParams) {
        // An empty parameter array throws ArrayIndexOutOfBoundsException here.
        return ApiService.getInstance(activity).searchRoutes(new RouteSearchRequest(routeSearchParams[0]));
    }

    @Override
    public void onFailure(int errorCode, RouteSearchResult routeSearchResult) {
    }

    @Override
    public void onSuccess(RouteSearchResult routeSearchResult) {
        if (routeSearchResult != null && CollectionUtils.isNotEmpty(routeSearchResult.getRoutes())) {
            List<Route> routes = routeSearchResult.getRoutes();
            List<Route> showRoutes = routes;
            // Long lists are cut to their first five entries, so 8 routes become routes 0 to 4;
            // subList returns a view backed by the original list, not a copy.
            if (routes.size() > 5) {
                showRoutes = routes.subList(0, 5);
            }
            activity.routeAdapter.setDataList(showRoutes);
        } else {
            activity.emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected RTResponse<RouteSearchResult> doInBackground(RouteSearchParam... routeSearchParams) {
        return doTask(routeSearchParams);
    }
}
