/*
 * Ends the confirm chain for PaymentViewModel. It raises the loading flag at start, and on error
 * lowers it and forwards the Throwable; values and completion are ignored.
 */
package com.lordatec.flybus.customer.viewmodel;

import rx.Subscriber;

class ConfirmPaymentSubscriber extends Subscriber {
    final PaymentViewModel owner;

    ConfirmPaymentSubscriber(final PaymentViewModel owner) {
        super();
        this.owner = owner;
    }

    public void onConfirmed(final Void v) {
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(final Throwable t) {
        this.owner.emitLoadingFlag(false);
        this.owner.emitThrowable(t);
    }

    @Override
    public void onNext(final Object arg) {
        this.onConfirmed(((Void) arg));
    }

    @Override
    public void onStart() {
        this.owner.emitLoadingFlag(true);
    }
}
