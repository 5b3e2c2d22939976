/*
 * Performs the blocking route-detail request for BusRealPositionActivity when subscribed, and
 * emits the response once.
 */
package com.lordatec.flybus.customer.activity;

import com.lordatec.common.net.response.RTResponse;
import com.lordatec.flybus.customer.model.Route;
import com.lordatec.flybus.customer.net.api.ApiService;
import com.lordatec.flybus.customer.net.request.FindRouteDetailRequest;

import rx.Observable;
import rx.Subscriber;

/**
 * 线路检索订阅者
 */
class RouteFetchSubscribe implements Observable.OnSubscribe<RTResponse<Route>> {
	final RouteFetchFunc func;

	RouteFetchSubscribe(RouteFetchFunc func) {
		this.func = func;
	}

	@Override
	public void call(Subscriber<? super RTResponse<Route>> subscriber) {
		// Route id and start-stop arrival time are read from routeInfo at subscription time, so
		// each refresh uses the current values.
		RTResponse<Route> response = ApiService.getInstance(func.activity.getApplicationContext()).findRouteDetail(
				new FindRouteDetailRequest(func.activity.routeInfo.getRouteId(), func.activity.routeInfo.getStartStop().getArrivalTime()));
		// The response is dropped if the subscriber unsubscribed while the request ran.
		if (!subscriber.isUnsubscribed()) {
			subscriber.onNext(response);
		}
	}
}
