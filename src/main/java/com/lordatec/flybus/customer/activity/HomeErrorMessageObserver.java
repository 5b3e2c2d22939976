package com.lordatec.flybus.customer.activity;

import com.lordatec.common.util.ToastUtils;
import com.lordatec.flybus.customer.R;
import com.lordatec.flybus.customer.account.ErrorHandler;
import com.lordatec.flybus.customer.view.widget.ErrorType;

import rx.functions.Action1;

/**
 * An account error goes to ErrorHandler. Otherwise -2 is the network error and every other code the
 * service error: shown with a retry while no route is listed, else as a toast over the list.
 */
class HomeErrorMessageObserver implements Action1<Integer> {

    final HomeActivity activity;

    HomeErrorMessageObserver(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Integer errorCode) {
        if (ErrorHandler.handleErrorCode(activity, errorCode)) {
            return;
        }
        int message = errorCode == -2 ? R.string.network_error_text : R.string.service_error_text;
        if (activity.routeAdapter.getRouteCount() == 0) {
            activity.dataLoadingLayout.showError(message, errorCode == -2 ? ErrorType.NETWORK_ERROR : ErrorType.SERVICE_ERROR);
        } else {
            ToastUtils.showToast(activity, message);
        }
    }
}
