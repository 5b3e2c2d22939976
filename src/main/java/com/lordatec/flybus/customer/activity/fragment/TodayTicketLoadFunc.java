/*
 * Maps each load request to an Observable that fetches today's ticket state on the IO scheduler
 * through TodayTicketLoadSubscribe. The LoadWrapper is passed along, so a request canceled during
 * the fetch can drop its result.
 */
package com.lordatec.flybus.customer.activity.fragment;

import com.lordatec.common.net.response.RTResponse;
import com.lordatec.flybus.customer.model.LoadWrapper;
import com.lordatec.flybus.customer.model.Ticket;

import rx.Observable;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

class TodayTicketLoadFunc implements Func1<LoadWrapper<Void>, Observable<RTResponse<Ticket>>> {
    final MainByBusFragment fragment;

    TodayTicketLoadFunc(MainByBusFragment mainByBusFragment) {
        super();
        this.fragment = mainByBusFragment;
    }

    public Observable<RTResponse<Ticket>> createTicketLoader(LoadWrapper<Void> loadWrapper) {
        return Observable.create(new TodayTicketLoadSubscribe(this, loadWrapper))
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<RTResponse<Ticket>> call(LoadWrapper<Void> loadWrapper) {
        return createTicketLoader(loadWrapper);
    }
}
