/*
 * Subscriber of PaymentViewModel.pollRequests: each Integer starts owner.startPolling() with that
 * value as the poll count for the delayed payStore check.
 */
package com.lordatec.flybus.customer.viewmodel;

import rx.functions.Action1;

class PollAction implements Action1 {
    final PaymentViewModel owner;

    PollAction(final PaymentViewModel owner) {
        super();
        this.owner = owner;
    }

    public void onPoll(final Integer pollCount) {
        this.owner.startPolling(pollCount);
    }

    @Override
    public void call(final Object arg) {
        this.onPoll(((Integer) arg));
    }
}
