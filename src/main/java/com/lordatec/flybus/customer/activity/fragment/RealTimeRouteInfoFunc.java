/*
 * Maps a ticket to a deferred request for the real-time info of its route shift. It wraps a
 * RealTimeRouteInfoSubscribe for that ticket in an Observable that subscribes on the IO scheduler,
 * so the network call runs off the calling thread once subscribed.
 */
package com.lordatec.flybus.customer.activity.fragment;

import com.lordatec.common.net.response.RTResponse;
import com.lordatec.flybus.customer.model.Ticket;
import com.lordatec.flybus.customer.net.request.GetRealTimeRouteInfoResult;

import rx.Observable;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

class RealTimeRouteInfoFunc implements Func1<Ticket, Observable<RTResponse<GetRealTimeRouteInfoResult>>> {
    final MainByBusFragment fragment;

    RealTimeRouteInfoFunc(MainByBusFragment mainByBusFragment) {
        this.fragment = mainByBusFragment;
    }

    public Observable<RTResponse<GetRealTimeRouteInfoResult>> fetchRealTimeRouteInfo(Ticket ticket) {
        return Observable.create(new RealTimeRouteInfoSubscribe(this, ticket))
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<RTResponse<GetRealTimeRouteInfoResult>> call(Ticket ticket) {
        return fetchRealTimeRouteInfo(ticket);
    }
}
