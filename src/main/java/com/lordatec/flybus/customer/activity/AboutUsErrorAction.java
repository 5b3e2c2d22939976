/*
 * Shows a toast for any error from an Rx stream on the about-us screen, then clears that
 * activity's requesting flag. A network exception gets the network-error text. Service exceptions
 * and every other throwable share the unknown-error text.
 */
package com.lordatec.flybus.customer.activity;

import com.lordatec.common.exception.RTNetException;
import com.lordatec.common.exception.RTServiceException;
import com.lordatec.common.util.ToastUtils;
import com.lordatec.flybus.customer.R;

import rx.functions.Action1;

class AboutUsErrorAction implements Action1<Throwable> {
    final AboutUsActivity activity;

    AboutUsErrorAction(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Throwable throwable) {
        showError(throwable);
    }

    public void showError(Throwable e) {
        if (e instanceof RTNetException) {
            ToastUtils.showToast(activity, activity.getString(R.string.net_error_msg));
        } else if (e instanceof RTServiceException) {
            ToastUtils.showToast(activity, activity.getString(R.string.unknown_error_msg));
        } else {
            ToastUtils.showToast(activity, activity.getString(R.string.unknown_error_msg));
        }
        // Runs after whichever branch chose the toast, so the requesting flag is cleared for every
        // error type.
        activity.requesting = false;
    }
}
