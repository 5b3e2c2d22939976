/*
 * Sends the route sign-up request when subscribed and reduces the response to one integer code for
 * RouteSignUpTask's caller. When the user is recorded as joined, it updates the CustomizedRoute in
 * place. Server failures also arrive through onNext followed by onCompleted, so callers tell
 * outcomes apart by value rather than by onError.
 */
package com.lordatec.flybus.customer.viewmodel;

import com.lordatec.common.net.response.RTResponse;
import com.lordatec.flybus.customer.net.api.ApiService;
import com.lordatec.flybus.customer.net.request.RouteSignUpResult;

import rx.Observable;
import rx.Subscriber;

class RouteSignUpOnSubscribe implements Observable.OnSubscribe<Integer> {
    final RouteSignUpTask owner;

    RouteSignUpOnSubscribe(RouteSignUpTask owner) {
        this.owner = owner;
    }

    @Override
    public void call(Subscriber<? super Integer> subscriber) {
        // If the subscriber has already unsubscribed, no request is sent and nothing is emitted.
        if (!subscriber.isUnsubscribed()) {
            RTResponse<RouteSignUpResult> response = ApiService.getInstance(owner.appContext).signUpRoute(owner.signUpRequest);
            if (response.isSuccess()) {
                RouteSignUpResult result = response.getData();
                if (result != null) {
                    // Maps the sign-up result code to the value emitted to the caller
                    switch (result.getErrorCode()) {
                        case 1:
                            // For example, a signUpTotal of 7 becomes 8 and the caller receives 1.
                            owner.customizedRoute.setHasJoined(1);
                            owner.customizedRoute.setSignUpTotal(owner.customizedRoute.getSignUpTotal() + 1);
                            subscriber.onNext(1);
                            break;

                        case 2:
                            // Marks the route as joined but leaves the count unchanged, then emits
                            // -5.
                            owner.customizedRoute.setHasJoined(1);
                            subscriber.onNext(-5);
                            break;

                        case 4:
                            subscriber.onNext(-6);
                            break;
                        default:
                            subscriber.onNext(-1);
                            break;
                    }
                } else {
                    // A successful response without data is reported as -1, the same as an
                    // unmatched result code.
                    subscriber.onNext(-1);
                }
            } else {
                // The server's error code is passed through unchanged, so it shares the integer
                // range with the mapped codes above.
                subscriber.onNext(response.getErrorCode());
            }
            subscriber.onCompleted();
        }
    }
}
