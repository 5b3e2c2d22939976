/*
 * Forwards each change of the phone field into LoginViewModel's phoneChanged stream, converting
 * the CharSequence to a String first.
 */
package com.lordatec.flybus.customer.activity;

import com.lordatec.flybus.customer.viewmodel.LoginViewModel;

import rx.functions.Action1;

class PhoneInputAction implements Action1<CharSequence> {

    private final LoginActivity activity;

    PhoneInputAction(LoginActivity activity) {
        this.activity = activity;
    }

    public void onPhoneChanged(CharSequence value) {
        ((LoginViewModel) activity.mViewModel).phoneChanged.onNext(value.toString());
    }

    @Override
    public void call(CharSequence charSequence) {
        onPhoneChanged(charSequence);
    }
}
