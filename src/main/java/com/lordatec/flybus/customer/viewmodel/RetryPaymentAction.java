/*
 * Subscriber of PaymentViewModel.confirmRequests: each PayInfo starts owner.confirmOrderPayment(),
 * which queries its pay status and then prepares and pays it on payStore.
 */
package com.lordatec.flybus.customer.viewmodel;

import com.lordatec.flybus.customer.pay.model.PayInfo;

import rx.functions.Action1;

class RetryPaymentAction implements Action1 {
    final PaymentViewModel owner;

    RetryPaymentAction(final PaymentViewModel owner) {
        super();
        this.owner = owner;
    }

    public void onRetry(final PayInfo order) {
        this.owner.confirmOrderPayment(order);
    }

    @Override
    public void call(final Object arg) {
        this.onRetry(((PayInfo) arg));
    }
}
