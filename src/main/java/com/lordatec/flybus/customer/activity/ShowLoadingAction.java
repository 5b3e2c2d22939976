/*
 * When invoked, shows the payment screen's loading dialog with the pay-loading hint.
 */
package com.lordatec.flybus.customer.activity;

import com.lordatec.flybus.customer.R;

import rx.functions.Action0;

class ShowLoadingAction implements Action0 {

    final OrderPayActivity activity;

    ShowLoadingAction(OrderPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call() {
        activity.showLoadingDialog(R.string.cn_pay_loading_hint);
    }
}
