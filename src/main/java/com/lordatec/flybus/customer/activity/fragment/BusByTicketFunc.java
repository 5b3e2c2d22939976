/*
 * Maps a ticket to a deferred bus-position lookup whose blocking network call runs on RxJava's io
 * scheduler; the fragment reference is shared with BusFetchOnSubscribe through the parent link.
 */
package com.lordatec.flybus.customer.activity.fragment;

import com.lordatec.common.net.response.RTResponse;
import com.lordatec.flybus.customer.model.Bus;
import com.lordatec.flybus.customer.model.Ticket;

import rx.Observable;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 *
 * 根据车票获得车辆信息
 *
 */
class BusByTicketFunc implements Func1<Ticket, Observable<RTResponse<Bus>>> {

    final BusLineMapFragment fragment;

    BusByTicketFunc(BusLineMapFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Nothing is fetched until the returned observable is subscribed, and subscribeOn moves that
     * fetch off the subscribing thread.
     */
    @Override
    public Observable<RTResponse<Bus>> call(Ticket ticket) {
        return Observable.create(new BusFetchOnSubscribe(this, ticket))
                .subscribeOn(Schedulers.io());
    }
}
