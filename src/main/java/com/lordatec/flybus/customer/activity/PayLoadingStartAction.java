/*
 * Start-of-cancel hook for the payment screen: it sets backBlocked and shows the loading dialog
 * with the cancel-order hint.
 */
package com.lordatec.flybus.customer.activity;

import com.lordatec.flybus.customer.R;

import rx.functions.Action0;

class PayLoadingStartAction implements Action0 {
    final OrderPayActivity activity;

    PayLoadingStartAction(OrderPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call() {
        // CancelOrderObserver.onError sets this flag back to false.
        activity.backBlocked = true;
        activity.showLoadingDialog(R.string.cancel_order_hint);
    }
}
