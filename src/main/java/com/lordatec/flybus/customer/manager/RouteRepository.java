/*
 * App-wide singleton that turns route API calls into observables through RouteListCallable and
 * RouteDetailCallable, which read the application context kept here.
 */
package com.lordatec.flybus.customer.manager;

import android.content.Context;

import com.lordatec.common.util.DataObservable;
import com.lordatec.flybus.customer.model.Route;

import java.util.List;

import rx.Observable;

/**
 * 线路数据(推荐线路列表、线路详情)
 */
public class RouteRepository {

	private static RouteRepository instance;

	Context context;

	private RouteRepository(Context context) {
		this.context = context.getApplicationContext();
	}

	public static synchronized RouteRepository getInstance(Context context) {
		if (instance == null) {
			instance = new RouteRepository(context);
		}
		return instance;
	}

	/**
	 * 线路列表(第一页)
	 */
	public Observable<List<Route>> loadRoutes() {
		return DataObservable.createObservable(new RouteListCallable(this));
	}

	/**
	 * 线路详情，班次为路线的发车时间
	 */
	public Observable<Route> getRouteDetail(Route route) {
		// routeId and startTime are read now, so later changes to the Route do not reach the
		// request; a null route throws here.
		return DataObservable.createObservable(new RouteDetailCallable(this, route.getRouteId(), route.getStartTime()));
	}
}
