/*
 * Hides the error view, then pushes a null into the view model's load requests, which asks for the
 * first page again.
 */
package com.lordatec.flybus.customer.activity;

import com.lordatec.flybus.customer.view.widget.ErrorClickListener;
import com.lordatec.flybus.customer.view.widget.ErrorType;

/**
 * Retry on the error view loads the first page again.
 */
class HomeRefreshListener implements ErrorClickListener {

    final HomeActivity activity;

    HomeRefreshListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(ErrorType errorType) {
        // The error type is ignored, so a network error and a service error retry the same way.
        activity.dataLoadingLayout.hideError();
        activity.viewModel.loadRequests.onNext(null);
    }
}
