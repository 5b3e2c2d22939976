package com.lordatec.flybus.customer.viewmodel;

import rx.Observable;
import rx.functions.Func1;

/**
 * Last flatMap step of checkOrderPayment(): the Integer from orderStore.pay() becomes the poll
 * count of a delayed status check that reads orderStore, with checkPaid true.
 */
class PaymentPollFunc implements Func1 {
    final PaymentViewModel owner;

    PaymentPollFunc(final PaymentViewModel owner) {
        super();
        this.owner = owner;
    }

    public Observable<Void> pollPayment(final Integer pollCount) {
        return this.owner.delayedPayCheck(true, pollCount);
    }

    @Override
    public Object call(final Object arg) {
        return this.pollPayment(((Integer) arg));
    }
}
