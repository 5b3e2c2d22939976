/*
 * Retry handler for MainPurchaseFragment's error view: for any error type, it emits null on the
 * RouteListViewModel's startRequests stream to start the route load again.
 */
package com.lordatec.flybus.customer.activity.fragment;

import com.lordatec.flybus.customer.view.widget.ErrorClickListener;
import com.lordatec.flybus.customer.view.widget.ErrorType;
import com.lordatec.flybus.customer.viewmodel.RouteListViewModel;

class RetryClickListener implements ErrorClickListener {

    final MainPurchaseFragment fragment;

    RetryClickListener(MainPurchaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(ErrorType errorType) {
        ((RouteListViewModel) fragment.viewModel).startRequests.onNext(null);
    }
}
