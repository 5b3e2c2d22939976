package com.lordatec.flybus.customer.viewmodel;

import rx.functions.Action1;

/**
 * Forwards each submit event to the owner's loginByCode(). The Void payload is ignored.
 */
class SubmitAction implements Action1 {
    final LoginViewModel owner;

    SubmitAction(final LoginViewModel owner) {
        super();
        this.owner = owner;
    }

    public void onSubmit(final Void v) {
        this.owner.loginByCode();
    }

    @Override
    public void call(final Object arg) {
        this.onSubmit(((Void) arg));
    }
}
