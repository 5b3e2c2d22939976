/*
 * Forwards each change of the watched text field into LoginViewModel's codeChanged stream,
 * converting the CharSequence to a String first.
 */
package com.lordatec.flybus.customer.activity;

import com.lordatec.flybus.customer.viewmodel.LoginViewModel;

import rx.functions.Action1;

class PasswordInputAction implements Action1<CharSequence> {

    private final LoginActivity activity;

    PasswordInputAction(LoginActivity activity) {
        this.activity = activity;
    }

    public void onPasswordChanged(CharSequence value) {
        ((LoginViewModel) activity.mViewModel).codeChanged.onNext(value.toString());
    }

    @Override
    public void call(CharSequence charSequence) {
        onPasswordChanged(charSequence);
    }

}
