/*
 * Handles each change of the phone number text for LoginViewModel. It stores the text on the
 * owner, then pushes the result of InputValidator.isValidPhone() into phoneNumberCheck, so the
 * stored number and the emitted check describe the same input.
 */
package com.lordatec.flybus.customer.viewmodel;

import com.lordatec.flybus.customer.startup.InputValidator;

import rx.functions.Action1;

class TextChangeAction implements Action1 {
    final LoginViewModel owner;

    TextChangeAction(final LoginViewModel owner) {
        super();
        this.owner = owner;
    }

    public void onTextChanged(final CharSequence sequence) {
        this.owner.phoneNumber = sequence.toString();
        this.owner.phoneNumberCheck.onNext(InputValidator.isValidPhone(this.owner.phoneNumber));
    }

    @Override
    public void call(final Object arg) {
        this.onTextChanged(((CharSequence) arg));
    }
}
