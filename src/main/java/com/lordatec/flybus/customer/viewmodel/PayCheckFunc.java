/*
 * Second step of PaymentViewModel.checkOrderPayment(). After the pay-status query emits, flatMap
 * calls this to get a deferred Observable that prepares and pays the order on orderStore and emits
 * the Integer used as the poll count.
 */
package com.lordatec.flybus.customer.viewmodel;

import com.lordatec.flybus.customer.pay.model.PayInfo;

import rx.Observable;
import rx.functions.Func1;

class PayCheckFunc implements Func1 {
    final PayInfo order;
    final PaymentViewModel owner;

    PayCheckFunc(final PaymentViewModel owner, final PayInfo order) {
        super();
        this.owner = owner;
        this.order = order;
    }

    public Observable<Integer> checkPayResult(final Void v) {
        Observable.OnSubscribe onSubscribe = new PayCheckOnSubscribe(this);
        return Observable.create(onSubscribe);
    }

    @Override
    public Object call(final Object arg) {
        return this.checkPayResult(((Void) arg));
    }
}
