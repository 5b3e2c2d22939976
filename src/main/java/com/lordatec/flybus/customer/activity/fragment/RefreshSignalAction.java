/*
 * Rx action that turns each Intent signal into a null item on the RouteListViewModel's
 * refreshRequests stream; the intent's contents are ignored.
 */
package com.lordatec.flybus.customer.activity.fragment;

import android.content.Intent;

import com.lordatec.flybus.customer.viewmodel.RouteListViewModel;

import rx.functions.Action1;

class RefreshSignalAction implements Action1<Intent> {

    final MainPurchaseFragment fragment;

    RefreshSignalAction(MainPurchaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(Intent intent) {
        ((RouteListViewModel) fragment.viewModel).refreshRequests.onNext(null);
    }
}
