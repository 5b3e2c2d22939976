/*
 * Mirrors the payment view model's loading state on the payment screen. A loading state shows the
 * loading dialog with the pay-loading hint; any other state hides it.
 */
package com.lordatec.flybus.customer.activity;

import com.lordatec.flybus.customer.R;
import com.lordatec.flybus.customer.viewmodel.LoadingState;

import rx.functions.Action1;

class OrderPayLoadingAction implements Action1<LoadingState> {
    final OrderPayActivity activity;

    OrderPayLoadingAction(OrderPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(LoadingState loadingState) {
        handleLoadingState(loadingState);
    }

    public void handleLoadingState(LoadingState loadingState) {
        if (loadingState.loading) {
            // Uses the same hint resource as ShowLoadingAction.
            activity.showLoadingDialog(R.string.cn_pay_loading_hint);
        } else {
            activity.hideLoadingDialog();
        }
    }
}
