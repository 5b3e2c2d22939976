/*
 * Reacts to a login-status Intent by pushing a null item into the fragment's loginStatusChangeCMD
 * stream; the intent's contents are not read.
 */
package com.lordatec.flybus.customer.activity.fragment;

import android.content.Intent;

import rx.functions.Action1;

class LoginStatusChangeAction implements Action1<Intent> {
    final MainByBusFragment fragment;

    LoginStatusChangeAction(MainByBusFragment mainByBusFragment) {
        fragment = mainByBusFragment;
    }

    public void onLoginStatusChanged(Intent intent) {
        fragment.loginStatusChangeCMD.onNext(null);
    }

    @Override
    public void call(Intent intent) {
        onLoginStatusChanged(intent);
    }
}
