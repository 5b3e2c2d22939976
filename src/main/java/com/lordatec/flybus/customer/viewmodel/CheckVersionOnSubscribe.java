/*
 * Runs the about-us version check when subscribed and turns the ApiService response into a single
 * Rx signal for AboutUsVersionChecker. A successful response with data is emitted through onNext.
 * A null response, a failure or missing data ends in onError, as either RTNetException or
 * RTServiceException, so ErrorHandler can tell them apart.
 */
package com.lordatec.flybus.customer.viewmodel;

import com.lordatec.common.exception.RTNetException;
import com.lordatec.common.exception.RTServiceException;
import com.lordatec.common.net.response.RTResponse;
import com.lordatec.flybus.customer.net.api.ApiService;
import com.lordatec.flybus.customer.net.request.AboutUsCheckVersionResult;

import rx.Observable;
import rx.Subscriber;

class CheckVersionOnSubscribe implements Observable.OnSubscribe<AboutUsCheckVersionResult> {
    final AboutUsVersionChecker owner;

    CheckVersionOnSubscribe(AboutUsVersionChecker owner) {
        this.owner = owner;
    }

    @Override
    public void call(Subscriber<? super AboutUsCheckVersionResult> subscriber) {
        RTResponse<AboutUsCheckVersionResult> response = ApiService.getInstance(owner.context).checkAboutUsVersion();
        if (response == null) {
            // A null response has no error code to pass on, so a plain RTServiceException is used.
            subscriber.onError(new RTServiceException());
        }else if (response.isSuccess() && response.getData() != null) {
            subscriber.onNext(response.getData());
        } else {
            // Error code -2 marks a network failure
            if (response.getErrorCode() == -2) {
                subscriber.onError(new RTNetException());
            } else {
                // A successful response with null data also lands here, carrying the response's
                // own error code.
                subscriber.onError(new RTServiceException(response.getErrorCode()));
            }
        }
    }
}
