/*
 * Subscriber of PaymentViewModel.payRequests: each PayInfo pushed there starts
 * owner.checkOrderPayment() for that order, so two pushes start two independent chains.
 */
package com.lordatec.flybus.customer.viewmodel;

import com.lordatec.flybus.customer.pay.model.PayInfo;

import rx.functions.Action1;

class PaymentOrderAction implements Action1 {
    final PaymentViewModel owner;

    PaymentOrderAction(final PaymentViewModel owner) {
        super();
        this.owner = owner;
    }

    public void onOrder(final PayInfo order) {
        this.owner.checkOrderPayment(order);
    }

    @Override
    public void call(final Object arg) {
        this.onOrder(((PayInfo) arg));
    }
}
