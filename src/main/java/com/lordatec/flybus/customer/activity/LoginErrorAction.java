/*
 * Turns login view errors into user feedback. Errors with code 2 map to captcha-request messages
 * and errors with code 1 map to authentication messages. In the code-2 branch, 113 and 111 open
 * the upgrade dialog instead of a toast, and a code other than 1 or 2 shows nothing.
 */
package com.lordatec.flybus.customer.activity;

import com.lordatec.common.upgrade.UpgradeInfo;
import com.lordatec.common.util.ToastUtils;
import com.lordatec.flybus.customer.R;
import com.lordatec.flybus.customer.viewmodel.ViewError;

import rx.functions.Action1;

class LoginErrorAction implements Action1<ViewError> {

    private final LoginActivity activity;

    LoginErrorAction(LoginActivity activity) {
        this.activity = activity;
    }

    public void onLoginError(ViewError viewError) {
        int message;
        // viewError.message is an int error code here, not text; it is compared against fixed
        // values in both branches.
        int errorCode = viewError.message;
        switch (viewError.code) {
            case 2: {
                // 113 opens the dialog with no upgrade info as type 3, and 111 passes the payload,
                // which must be an UpgradeInfo, as type 4; each breaks out before any toast.
                if (errorCode == 113) {
                    activity.showUpgradeDialog(null, 3);
                    break;
                }
                if (errorCode == 111) {
                    activity.showUpgradeDialog((UpgradeInfo) viewError.payload, 4);
                    break;
                }
                if (errorCode == 114) {
                    message = R.string.login_error_cellphone_occupied;
                } else if (errorCode == -2) {
                    // -2 maps to the network-exception message in both branches.
                    message = R.string.login_error_network_exception;
                } else if (errorCode == 101) {
                    message = R.string.login_captcha_no_route;
                } else if (errorCode == 119) {
                    message = R.string.login_request_too_busy;
                } else if (errorCode == 107) {
                    message = R.string.login_request_failed_spam;
                } else {
                    message = R.string.login_error_request_captcha_failure;
                }
                ToastUtils.showToast(activity, message);
                break;
            }
            // For example, errorCode 117 toasts the invalid-token message, and any code not listed
            // falls back to the generic authentication-failure message.
            case 1: {
                if (errorCode == -2) {
                    message = R.string.login_error_network_exception;
                } else if (errorCode == 117) {
                    message = R.string.login_error_invalid_token;
                } else if (errorCode == 107) {
                    message = 2131361962;
                } else if (errorCode == 119) {
                    message = 2131361957;
                } else {
                    message = R.string.login_error_auth_exception;
                }
                ToastUtils.showToast(activity, message);
                break;
            }
        }
    }

    @Override
    public void call(ViewError viewError) {
        onLoginError(viewError);
    }
}
