/*
 * Handles a login-code request by logging the "Login_getcode" event and then emitting null on
 * LoginViewModel's sendCodeRequests stream; the click itself carries no data, and the view model
 * reacts to the emission.
 */
package com.lordatec.flybus.customer.activity;

import com.lordatec.flybus.customer.analytics.EventTracker;
import com.lordatec.flybus.customer.viewmodel.LoginViewModel;

import rx.functions.Action1;

class CodeRequestAction implements Action1<Void> {

    private final LoginActivity activity;

    CodeRequestAction(LoginActivity activity) {
        this.activity = activity;
    }

    public void onCodeRequested(Void ignored) {
        EventTracker.trackEvent(activity,"Login_getcode");
        ((LoginViewModel) activity.mViewModel).sendCodeRequests.onNext(null);
    }

    @Override
    public void call(Void ignored) {
        onCodeRequested(ignored);
    }
}
