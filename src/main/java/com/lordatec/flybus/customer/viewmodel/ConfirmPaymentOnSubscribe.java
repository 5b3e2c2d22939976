/*
 * Performs the confirmation when subscribed: it prepares the order on the owner's payStore, then
 * either pays and completes or fails with the result code.
 */
package com.lordatec.flybus.customer.viewmodel;

import com.lordatec.common.exception.RTServiceException;

import rx.Observable;
import rx.Subscriber;

class ConfirmPaymentOnSubscribe implements Observable.OnSubscribe {
    final ConfirmPaymentFunc confirmFunc;

    ConfirmPaymentOnSubscribe(final ConfirmPaymentFunc confirmFunc) {
        super();
        this.confirmFunc = confirmFunc;
    }

    public void subscribeConfirm(final Subscriber subscriber) {
        int resultCode = this.confirmFunc.owner.payStore.prepare(this.confirmFunc.order);
        // Only code 1 continues; any other code, e.g. 0, becomes RTServiceException(0) and pay()
        // is not called.
        if(resultCode != 1) {
            subscriber.onError(new RTServiceException(resultCode));
        } else {
            this.confirmFunc.owner.payStore.pay();
            subscriber.onCompleted();
        }
    }

    @Override
    public void call(final Object arg) {
        this.subscribeConfirm(((Subscriber) arg));
    }
}
