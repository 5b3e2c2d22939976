package com.lordatec.flybus.customer.viewmodel;

import rx.Subscriber;

/**
 * Terminal subscriber of checkOrderPayment(). It raises loading on start, then lowers it either on
 * completion before emitSuccess() or on error before emitThrowable(); items are ignored because
 * the final step emits none.
 */
class PaymentSubscriber extends Subscriber {
    final PaymentViewModel owner;

    PaymentSubscriber(final PaymentViewModel owner) {
        super();
        this.owner = owner;
    }

    public void onPaid(final Void v) {
    }

    @Override
    public void onCompleted() {
        this.owner.emitLoadingFlag(false);
        this.owner.emitSuccess();
    }

    @Override
    public void onError(final Throwable t) {
        this.owner.emitLoadingFlag(false);
        this.owner.emitThrowable(t);
    }

    @Override
    public void onNext(final Object arg) {
        this.onPaid(((Void) arg));
    }

    @Override
    public void onStart() {
        this.owner.emitLoadingFlag(true);
    }
}
