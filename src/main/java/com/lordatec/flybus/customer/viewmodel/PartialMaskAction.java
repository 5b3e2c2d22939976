/*
 * Handles each change of the verify-code text for LoginViewModel: stores the text on the owner and
 * pushes whether it is valid into verifyCodeCheck.
 */
package com.lordatec.flybus.customer.viewmodel;

import com.lordatec.flybus.customer.startup.InputValidator;

import rx.functions.Action1;

class PartialMaskAction implements Action1 {
    final LoginViewModel owner;

    PartialMaskAction(final LoginViewModel owner) {
        super();
        this.owner = owner;
    }

    public void onTextChanged(final CharSequence sequence) {
        // The field is set before the check, so the stored code and the emitted result describe
        // the same input.
        this.owner.verifyCode = sequence.toString();
        // the code must be exactly 4 characters long
        this.owner.verifyCodeCheck.onNext(InputValidator.isLengthInRange(this.owner.verifyCode, 4, 4));
    }

    @Override
    public void call(final Object arg) {
        this.onTextChanged(((CharSequence) arg));
    }
}
