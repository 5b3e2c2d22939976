/*
 * Displays a route-detail response on BusRealPositionActivity. The error view is cleared first; a
 * successful response then shows the route and the content, and anything else shows an error whose
 * type depends on the code.
 */
package com.lordatec.flybus.customer.activity;

import android.view.View;

import com.lordatec.common.net.response.RTResponse;
import com.lordatec.flybus.customer.R;
import com.lordatec.flybus.customer.model.Route;
import com.lordatec.flybus.customer.view.widget.ErrorType;

import rx.functions.Action1;

/**
 * 线路响应监听器
 */
class RouteResponseAction implements Action1 {
	final BusRealPositionActivity activity;

	RouteResponseAction(BusRealPositionActivity activity) {
		this.activity = activity;
	}

	public void handleRouteResponse(RTResponse<Route> response) {
		activity.errorView.hideAll();
		if (response != null && response.isSuccess()) {
			activity.showRoute(response.getData(), activity.routeInfo);
			activity.contentView.setVisibility(View.VISIBLE);
		} else {
			// A null response and any code other than -2 both show the load-failed message as a
			// service error; only -2 is shown as a network error.
			if (response == null) {
				activity.errorView.showErrorWithType(R.string.hint_load_failed, ErrorType.SERVICE_ERROR);
			} else {
				switch (response.getErrorCode()) {
					case -2 : {
						activity.errorView.showErrorWithType(2131362025, ErrorType.NETWORK_ERROR);
						break;
					}
					default: {
						activity.errorView.showErrorWithType(R.string.hint_load_failed, ErrorType.SERVICE_ERROR);
						break;
					}
				}
			}
		}
	}

	@Override
	public void call(Object response) {
		handleRouteResponse((RTResponse<Route>)response);
	}
}
