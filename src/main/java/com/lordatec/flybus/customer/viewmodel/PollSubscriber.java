package com.lordatec.flybus.customer.viewmodel;

import rx.Subscriber;

/**
 * Terminal subscriber of startPolling(). It raises the loading flag at start, then lowers it on
 * completion or error before calling emitSuccess() or emitThrowable(); items are ignored.
 */
class PollSubscriber extends Subscriber {
    final PaymentViewModel owner;

    PollSubscriber(final PaymentViewModel owner) {
        super();
        this.owner = owner;
    }

    public void onPollDone(final Void v) {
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
        this.onPollDone(((Void) arg));
    }

    @Override
    public void onStart() {
        this.owner.emitLoadingFlag(true);
    }
}
