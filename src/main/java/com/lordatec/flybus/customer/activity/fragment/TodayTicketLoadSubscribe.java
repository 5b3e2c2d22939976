/*
 * When subscribed, fetches the status of the fragment's current ticket through its
 * todayTicketProvider. It emits the response unless the request was canceled, and it completes in
 * either case.
 */
package com.lordatec.flybus.customer.activity.fragment;

import com.lordatec.common.net.response.RTResponse;
import com.lordatec.flybus.customer.model.LoadWrapper;
import com.lordatec.flybus.customer.model.Ticket;

import rx.Observable;
import rx.Subscriber;

class TodayTicketLoadSubscribe implements Observable.OnSubscribe<RTResponse<Ticket>> {
    final TodayTicketLoadFunc parent;
    final LoadWrapper wrapper;

    TodayTicketLoadSubscribe(TodayTicketLoadFunc todayTicketLoadFunc, LoadWrapper loadWrapper) {
        this.parent = todayTicketLoadFunc;
        this.wrapper = loadWrapper;
    }

    public void fetchTodayTicket(Subscriber<? super RTResponse<Ticket>> subscriber) {
        final RTResponse<Ticket> ticketRTResponse = parent.fragment.todayTicketProvider
                .fetchTicketStatus(parent.fragment.mNowTicket);
        // Cancellation is checked after the fetch, so a canceled load still makes the call but its
        // response never reaches the fragment; a null wrapper counts as not canceled.
        if (wrapper == null || !wrapper.isCanceled()) {
            subscriber.onNext(ticketRTResponse);
        }
        subscriber.onCompleted();
    }

    @Override
    public void call(Subscriber<? super RTResponse<Ticket>> subscriber) {
        fetchTodayTicket(subscriber);
    }
}
