/*
 * Retry handler for the tickets screen: it drops any existing ticket subscription, subscribes
 * again through subscribeTickets, and then pushes null into refreshSubject to start a fresh load.
 */
package com.lordatec.flybus.customer.activity;

import com.lordatec.flybus.customer.view.widget.ErrorClickListener;
import com.lordatec.flybus.customer.view.widget.ErrorType;

class TicketRefreshListener implements ErrorClickListener {

    private final MyTicketsActivity activity;

    TicketRefreshListener(MyTicketsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(ErrorType type) {
        if (activity.ticketSubscription != null) {
            activity.ticketSubscription.unsubscribe();
        }
        // The new subscription is set up before refreshSubject emits, so the fresh subscriber is
        // already listening when the refresh is sent.
        activity.subscribeTickets();
        activity.refreshSubject.onNext(null);
    }
}
