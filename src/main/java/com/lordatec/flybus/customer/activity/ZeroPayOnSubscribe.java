/*
 * Replays a zero-pay response that ZeroPayRequestFunc fetched before subscription as a single Rx
 * emission. On success it sends the data and then completes; otherwise it sends an exception
 * chosen by error code. A subscriber that has already unsubscribed receives nothing.
 */
package com.lordatec.flybus.customer.activity;

import com.lordatec.common.exception.RTNetException;
import com.lordatec.common.exception.RTServiceException;
import com.lordatec.common.net.response.RTResponse;
import com.lordatec.flybus.customer.net.request.ZeroPayResponse;

import rx.Observable;
import rx.Subscriber;

class ZeroPayOnSubscribe implements Observable.OnSubscribe<ZeroPayResponse> {

    final ZeroPayRequestFunc owner;
    final RTResponse<ZeroPayResponse> response;

    ZeroPayOnSubscribe(ZeroPayRequestFunc owner, RTResponse<ZeroPayResponse> response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public void call(Subscriber<? super ZeroPayResponse> subscriber) {
        emitZeroPay(subscriber);
    }

    public void emitZeroPay(Subscriber<? super ZeroPayResponse> subscriber) {
        if (!subscriber.isUnsubscribed()) {
            // Success without data is treated as an error, so ZeroPayObserver.handleZeroPay never
            // receives null.
            if (response.isSuccess() && response.getData() != null) {
                subscriber.onNext(response.getData());
                subscriber.onCompleted();
            } else {
                // -2: network error, -1: unknown error
                if (response.getErrorCode() == -2) {
                    // Code -2 becomes RTNetException, which ZeroPayObserver answers only by hiding
                    // the loading dialog; other codes become RTServiceException for ErrorHandler.
                    subscriber.onError(new RTNetException());
                } else {
                    subscriber.onError(new RTServiceException(
                            response != null ? response.getErrorCode() : -1));
                }
            }
        }
    }
}
