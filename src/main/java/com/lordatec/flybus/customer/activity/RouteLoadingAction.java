/*
 * Mirrors the route view model's loading state in the route screen's dataLoadingLayout, either
 * showing it with a hint string or hiding it.
 */
package com.lordatec.flybus.customer.activity;

import com.lordatec.flybus.customer.R;
import com.lordatec.flybus.customer.viewmodel.LoadingState;

import rx.functions.Action1;

class RouteLoadingAction implements Action1<LoadingState> {

    final RouteDetailActivity activity;

    RouteLoadingAction(RouteDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(LoadingState loadingState) {
        handleLoadingState(loadingState);
    }

    public void handleLoadingState(LoadingState loadingState) {
        if (loadingState.loading) {
            // Reuses the pay-loading hint resource that the payment screen's loading dialog also
            // shows.
            activity.dataLoadingLayout.showLoading(R.string.cn_pay_loading_hint);
        } else {
            activity.dataLoadingLayout.hideLoading();
        }
    }
}
