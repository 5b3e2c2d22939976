/*
 * Rx action that forwards each received Intent as a null item on the RouteListViewModel's
 * reloadRequests stream, ignoring the intent's contents.
 */
package com.lordatec.flybus.customer.activity.fragment;

import android.content.Intent;

import com.lordatec.flybus.customer.viewmodel.RouteListViewModel;

import rx.functions.Action1;

class ReloadSignalAction implements Action1<Intent> {

    final MainPurchaseFragment fragment;

    ReloadSignalAction(MainPurchaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(Intent intent) {
        ((RouteListViewModel) fragment.viewModel).reloadRequests.onNext(null);
    }
}
