/*
 * Prepares the order on the owner's orderStore at subscription. On code 1 it emits the Integer
 * from orderStore.pay() and completes; otherwise it fails with RTServiceException.
 */
package com.lordatec.flybus.customer.viewmodel;

import com.lordatec.common.exception.RTServiceException;

import rx.Observable;
import rx.Subscriber;

class PayCheckOnSubscribe implements Observable.OnSubscribe {
    final PayCheckFunc checkFunc;

    PayCheckOnSubscribe(final PayCheckFunc checkFunc) {
        super();
        this.checkFunc = checkFunc;
    }

    public void subscribeCheck(final Subscriber subscriber) {
        int resultCode = this.checkFunc.owner.orderStore.prepare(this.checkFunc.order);
        // The loading flag is lowered before the outcome is known, on both paths; PayOnSubscribe
        // raises it again when the next step runs.
        this.checkFunc.owner.emitLoadingFlag(false);
        if(resultCode != 1) {
            subscriber.onError(new RTServiceException(resultCode));
        } else {
            subscriber.onNext(this.checkFunc.owner.orderStore.pay());
            subscriber.onCompleted();
        }
    }

    @Override
    public void call(final Object arg) {
        this.subscribeCheck(((Subscriber) arg));
    }
}
