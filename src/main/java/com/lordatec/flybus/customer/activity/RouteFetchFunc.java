/*
 * Maps each refresh signal to a fresh Observable that fetches the route detail through
 * RouteFetchSubscribe, subscribed on the io scheduler so the blocking request stays off the
 * calling thread.
 */
package com.lordatec.flybus.customer.activity;

import com.lordatec.common.net.response.RTResponse;
import com.lordatec.flybus.customer.model.Route;

import rx.Observable;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 线路获取函数
 */
class RouteFetchFunc implements Func1<Void, Observable<RTResponse<Route>>> {
	final BusRealPositionActivity activity;

	RouteFetchFunc(BusRealPositionActivity activity) {
		this.activity = activity;
	}

	@Override
	public Observable<RTResponse<Route>> call(Void aVoid) {
		return Observable.create(new RouteFetchSubscribe(this)).subscribeOn(Schedulers.io());
	}
}
