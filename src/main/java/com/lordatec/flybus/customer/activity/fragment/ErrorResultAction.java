/*
 * Rx action that shows a load error on MainPurchaseFragment's loading layout, after first giving
 * the shared ErrorHandler a chance to take the code.
 */
package com.lordatec.flybus.customer.activity.fragment;

import com.lordatec.flybus.customer.R;
import com.lordatec.flybus.customer.account.ErrorHandler;
import com.lordatec.flybus.customer.view.widget.ErrorType;
import com.lordatec.flybus.customer.viewmodel.ViewError;

import rx.functions.Action1;

class ErrorResultAction implements Action1<ViewError> {

    final MainPurchaseFragment fragment;

    ErrorResultAction(MainPurchaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(ViewError viewError) {
        // When handleErrorCode returns true, nothing more is shown. Otherwise -2 shows the network
        // error with the NETWORK_ERROR type, and any other code shows the service error.
        if (!ErrorHandler.handleErrorCode(fragment.getActivity(), viewError.message)) {
            if (viewError.message == -2) {
                fragment.dataLoadingLayout.showError(R.string.error_network_error, ErrorType
                        .NETWORK_ERROR);
            } else {
                fragment.dataLoadingLayout.showError(R.string.error_service_error, ErrorType
                        .SERVICE_ERROR);
            }
        }
    }
}
