/*
 * Handles the sign-in button by logging "Login_signin" and then emitting null on LoginViewModel's
 * loginRequests stream; the emission carries no data, and the view model reads the current inputs
 * itself.
 */
package com.lordatec.flybus.customer.activity;

import com.lordatec.flybus.customer.analytics.EventTracker;
import com.lordatec.flybus.customer.viewmodel.LoginViewModel;

import rx.functions.Action1;

class SignInAction implements Action1<Void> {

    private final LoginActivity activity;

    SignInAction(LoginActivity activity) {
        this.activity = activity;
    }

    public void onSignInClicked(Void aVoid) {

		EventTracker.trackEvent(activity,"Login_signin");
        ((LoginViewModel) activity.mViewModel).loginRequests.onNext(null);
    }

    @Override
    public void call(Void ignored) {
        onSignInClicked(ignored);
    }
}
