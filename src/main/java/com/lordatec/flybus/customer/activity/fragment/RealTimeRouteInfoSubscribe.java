/*
 * Makes the real-time route request for one ticket when an Observable built by
 * RealTimeRouteInfoFunc is subscribed; it reaches the fragment's activity through the parent
 * function. It calls the API with the ticket's route shift id, then emits the response followed by
 * completion.
 */
package com.lordatec.flybus.customer.activity.fragment;

import com.lordatec.common.net.response.RTResponse;
import com.lordatec.flybus.customer.model.Ticket;
import com.lordatec.flybus.customer.net.api.ApiService;
import com.lordatec.flybus.customer.net.request.GetRealTimeRouteInfoResult;

import rx.Observable;
import rx.Subscriber;

class RealTimeRouteInfoSubscribe implements Observable.OnSubscribe<RTResponse<GetRealTimeRouteInfoResult>> {
    final RealTimeRouteInfoFunc parent;
    final Ticket ticket;

    RealTimeRouteInfoSubscribe(RealTimeRouteInfoFunc realTimeRouteInfoFunc, Ticket ticket) {
        this.parent = realTimeRouteInfoFunc;
        this.ticket = ticket;
    }

    public void fetchRouteInfo(Subscriber<? super RTResponse<GetRealTimeRouteInfoResult>> subscriber) {
        if (!subscriber.isUnsubscribed()) {
            final RTResponse<GetRealTimeRouteInfoResult> realTimeRouteInfo = ApiService.getInstance(parent.fragment.getActivity())
                    .getRealTimeRouteInfo(ticket.getRouteShiftId());
            // Checked again after the blocking call, because the subscriber may have unsubscribed
            // in the meantime; in that case nothing is emitted.
            if (!subscriber.isUnsubscribed()) {
                subscriber.onNext(realTimeRouteInfo);
                subscriber.onCompleted();
            }
        }
    }

    @Override
    public void call(Subscriber<? super RTResponse<GetRealTimeRouteInfoResult>> subscriber) {
        fetchRouteInfo(subscriber);
    }
}
