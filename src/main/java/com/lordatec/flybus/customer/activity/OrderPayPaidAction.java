/*
 * Reacts to a paid status from the payment view model by clearing waitingWxPay and calling
 * onPaySuccess; the ViewStatus value itself is never read.
 */
package com.lordatec.flybus.customer.activity;

import com.lordatec.flybus.customer.viewmodel.ViewStatus;

import rx.functions.Action1;

class OrderPayPaidAction implements Action1<ViewStatus> {
    final OrderPayActivity activity;

    OrderPayPaidAction(OrderPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(ViewStatus viewStatus) {
        handlePaid(viewStatus);
    }

    public void handlePaid(ViewStatus status) {
        // The flag is cleared before onPaySuccess runs.
        activity.waitingWxPay = false;
        activity.onPaySuccess();
    }
}
