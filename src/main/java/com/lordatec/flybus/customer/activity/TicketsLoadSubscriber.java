/*
 * Delivers the month views built for the tickets screen. onNext shows them as calendar months, and
 * errors become a code for showError. showLoading is called first in every callback.
 */
package com.lordatec.flybus.customer.activity;

import android.view.View;

import com.lordatec.common.exception.RTNetException;
import com.lordatec.common.exception.RTServiceException;

import java.util.List;

import rx.Subscriber;

class TicketsLoadSubscriber extends Subscriber<List<View>> {
    final MyTicketsActivity activity;

    TicketsLoadSubscriber(MyTicketsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
        activity.showLoading();
    }

    @Override
    public void onError(Throwable e) {
        activity.showLoading();
        // -2: network error, -1: unknown error
        if (e instanceof RTNetException) {
            // A service exception passes its server code through unchanged, so showError receives
            // either a server code or one of the two values above.
            activity.showError(-2);
        } else if (e instanceof RTServiceException) {
            activity.showError(((RTServiceException) e).getErrorCode());
        } else {
            activity.showError(-1);
        }
    }

    @Override
    public void onNext(List<View> views) {
        showTickets(views);
    }

    public void showTickets(List<View> views) {
        activity.showLoading();
        activity.showCalendarMonths(views);
    }
}
