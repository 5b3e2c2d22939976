/*
 * Turns the pay-status signal into a deferred confirmation step for
 * PaymentViewModel.confirmOrderPayment(). It carries the order that ConfirmPaymentOnSubscribe
 * later hands to payStore.
 */
package com.lordatec.flybus.customer.viewmodel;

import com.lordatec.flybus.customer.pay.model.PayInfo;

import rx.Observable;
import rx.functions.Func1;

class ConfirmPaymentFunc implements Func1 {
    final PayInfo order;
    final PaymentViewModel owner;

    ConfirmPaymentFunc(final PaymentViewModel owner, final PayInfo order) {
        super();
        this.owner = owner;
        this.order = order;
    }

    /**
     * Returns a cold Observable, so the confirmation runs once for each subscription, which
     * flatMap makes after the status query emits.
     */
    public Observable<Void> confirmPayment(final Void v) {
        Observable.OnSubscribe onSubscribe = new ConfirmPaymentOnSubscribe(this);
        return Observable.create(onSubscribe);
    }

    @Override
    public Object call(final Object arg) {
        return this.confirmPayment(((Void) arg));
    }
}
