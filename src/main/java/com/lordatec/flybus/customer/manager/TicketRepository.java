/*
 * App-wide singleton that wraps the open-days and ticket-buying requests as observables over
 * callables given this repository and its application context.
 */
package com.lordatec.flybus.customer.manager;

import android.content.Context;

import com.lordatec.common.util.DataObservable;
import com.lordatec.flybus.customer.model.Route;
import com.lordatec.flybus.customer.net.request.BuyTicketRequest;
import com.lordatec.flybus.customer.net.request.BuyTicketResult;
import com.lordatec.flybus.customer.net.request.FindOpenDaysRequest;
import com.lordatec.flybus.customer.net.request.FindOpenDaysResult;

import rx.Observable;

/**
 * 车票数据(开放日、购票)
 */
public class TicketRepository {

	private static TicketRepository instance;

	Context context;

	private TicketRepository(Context context) {
		this.context = context.getApplicationContext();
	}

	public static synchronized TicketRepository getInstance(Context context) {
		if (instance == null) {
			instance = new TicketRepository(context);
		}
		return instance;
	}

	/**
	 * 查询线路班次的开放日，班次为路线的发车时间，上车站为路线所选的上车站
	 */
	public Observable<FindOpenDaysResult> findOpenDays(Route route) {
		// The boarding stop must be set, or getStopId throws NullPointerException here on the
		// caller's thread, before any observable exists.
		FindOpenDaysRequest request = new FindOpenDaysRequest(route.getRouteId(), route.getStartTime(),
				route.getGetUpStop().getStopId());
		return DataObservable.createObservable(new FindOpenDaysCallable(this, request));
	}

	/**
	 * 购票
	 */
	public Observable<BuyTicketResult> buyTicket(BuyTicketRequest request) {
		// The request is passed on as given; nothing in it is filled in here.
		return DataObservable.createObservable(new BuyTicketCallable(this, request));
	}
}
