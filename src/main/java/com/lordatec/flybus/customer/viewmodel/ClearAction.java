package com.lordatec.flybus.customer.viewmodel;

import rx.functions.Action1;

/**
 * Forwards each send-code request to the owner's sendVerifyCode(). The Void payload is ignored.
 */
class ClearAction implements Action1 {
    final LoginViewModel owner;

    ClearAction(final LoginViewModel owner) {
        super();
        this.owner = owner;
    }

    public void onClear(final Void v) {
        this.owner.sendVerifyCode();
    }

    @Override
    public void call(final Object arg) {
        this.onClear(((Void) arg));
    }
}
