/*
 * Rx action that maps MainPurchaseFragment's loading state onto its adapter and loading layout.
 */
package com.lordatec.flybus.customer.activity.fragment;

import com.lordatec.flybus.customer.R;
import com.lordatec.flybus.customer.viewmodel.LoadingState;

import rx.functions.Action1;

class LoadStateAction implements Action1<LoadingState> {

    final MainPurchaseFragment fragment;

    LoadStateAction(MainPurchaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(LoadingState loadingState) {
        // Starting a load clears the adapter's body items before the progress view appears, so old
        // routes are not shown under it. Finishing only hides the progress view.
        if (loadingState.loading) {
            fragment.adapter.clearBodyItems();
            fragment.dataLoadingLayout.showLoading(R.string.loading_progress);
        } else {
            fragment.dataLoadingLayout.hideLoading();
        }
    }
}
