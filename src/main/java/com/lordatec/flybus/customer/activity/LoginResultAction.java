/*
 * Reacts to login view status. Status 1 means a code was sent, so it toasts and starts the verify
 * button's countdown. Status 2 toasts that login is done, sets RESULT_OK and closes the screen.
 * Other statuses are ignored.
 */
package com.lordatec.flybus.customer.activity;

import android.app.Activity;

import com.lordatec.common.util.ToastUtils;
import com.lordatec.flybus.customer.R;
import com.lordatec.flybus.customer.viewmodel.ViewStatus;

import rx.functions.Action1;

class LoginResultAction implements Action1<ViewStatus> {

    private final LoginActivity activity;

    LoginResultAction(LoginActivity activity) {
        this.activity = activity;
    }

    public void onLoginResult(ViewStatus viewStatus) {
        switch (viewStatus.status) {
            case 1: {
                ToastUtils.showToast(activity, R.string.login_captcha_send_success);
                activity.verifyCodeButton.startCountdown();
                break;
            }
            case 2: {
                ToastUtils.showToast(activity, R.string.login_toast_already_login);
                activity.setResult(Activity.RESULT_OK);
                // MainActivity is started only when the screen was opened with fromLogout set;
                // otherwise finishing just returns RESULT_OK to the caller.
                if (activity.fromLogout) {
                    MainActivity.start(activity);
                }
                activity.finish();
                break;
            }
        }
    }

    @Override
    public void call(ViewStatus viewStatus) {
        onLoginResult(viewStatus);
    }
}
