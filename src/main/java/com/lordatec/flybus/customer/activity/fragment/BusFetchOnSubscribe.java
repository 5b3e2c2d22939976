/*
 * Fetches the bus position for a ticket's route shift and emits it only if the fragment is still
 * targeting that same ticket. Stale or cancelled lookups complete without emitting anything.
 */
package com.lordatec.flybus.customer.activity.fragment;

import com.lordatec.common.net.response.RTResponse;
import com.lordatec.flybus.customer.model.Bus;
import com.lordatec.flybus.customer.model.Ticket;
import com.lordatec.flybus.customer.net.api.ApiService;

import rx.Observable;
import rx.Subscriber;

/**
 *
 * 查询车辆信息的订阅
 *
 */
class BusFetchOnSubscribe implements Observable.OnSubscribe<RTResponse<Bus>> {

    final BusByTicketFunc parent;
    final Ticket ticket;

    BusFetchOnSubscribe(BusByTicketFunc parent, Ticket ticket) {
        this.parent = parent;
        this.ticket = ticket;
    }

    /**
     * Unsubscription is checked both before and after the blocking call, so a request cancelled
     * while in flight emits nothing.
     */
    @Override
    public void call(Subscriber<? super RTResponse<Bus>> subscriber) {
        if (subscriber.isUnsubscribed()) return;
        RTResponse<Bus> response = ApiService.getInstance(parent.fragment.getActivity())
                .getBusPosition(ticket.getRouteShiftId());
        if (subscriber.isUnsubscribed()) return;
        // The ticket ids are compared with ==, so a response for a ticket the user has since
        // switched away from is dropped.
        Ticket target = parent.fragment.mTargetTicket;
        if (target != null
                && target.getTicketId() == ticket.getTicketId()) {
            // The ticket id is stamped onto the returned bus so later code can tell which ticket
            // it belongs to. The response is emitted even when it carries an error code.
            if (response.getData() != null) response.getData().setTicketId(ticket.getTicketId());
            subscriber.onNext(response);
        }
        subscriber.onCompleted();
    }

}
