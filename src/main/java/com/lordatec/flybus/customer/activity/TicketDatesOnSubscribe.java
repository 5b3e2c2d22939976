/*
 * Fetches the tickets within a date window for the tickets screen, at subscription time. It first
 * calls loadServiceDate, then requests tickets from todayStartTime to monthEndTime. It then either
 * emits the data and completes, or raises an RTNetException or RTServiceException that carries the
 * server's message.
 */
package com.lordatec.flybus.customer.activity;

import com.lordatec.common.exception.RTNetException;
import com.lordatec.common.exception.RTServiceException;
import com.lordatec.common.net.response.RTResponse;
import com.lordatec.flybus.customer.model.DateContainer;
import com.lordatec.flybus.customer.net.api.ApiService;

import java.util.List;

import rx.Observable;
import rx.Subscriber;

class TicketDatesOnSubscribe implements Observable.OnSubscribe<List<DateContainer>> {
    final TicketDatesFunc owner;

    TicketDatesOnSubscribe(TicketDatesFunc owner) {
        this.owner = owner;
    }

    @Override
    public void call(Subscriber<? super List<DateContainer>> subscriber) {
        fetchDates(subscriber);
    }

    public void fetchDates(Subscriber<? super List<DateContainer>> subscriber) {
        if (!subscriber.isUnsubscribed()) {
            // Runs before todayStartTime and monthEndTime are read for the request.
            owner.activity.loadServiceDate();
            RTResponse<List<DateContainer>> response = ApiService.getInstance(owner.activity.getApplicationContext())
                    .getTicketsByDate(owner.activity.todayStartTime.getTime(), owner.activity.monthEndTime.getTime());
            // Unsubscription is checked again after the blocking call, so a subscriber that left
            // during the request receives no events.
            if (!subscriber.isUnsubscribed()) {
                // Unlike the cancel and zero-pay subscribers, this one does not check the data, so
                // a success with null data still reaches onNext.
                if (response.isSuccess()) {
                    subscriber.onNext(response.getData());
                    subscriber.onCompleted();
                } else {
                    // -2: network error
                    if (response.getErrorCode() == -2) {
                        subscriber.onError(new RTNetException(response.getErrorMsg()));
                    } else {
                        // Keeps both the server's code and its message, so TicketsLoadSubscriber
                        // can pass the code on to showError.
                        subscriber.onError(new RTServiceException(response.getErrorCode(), response.getErrorMsg()));
                    }
                }
            }
        }
    }

}
