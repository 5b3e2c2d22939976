/*
 * Broadcast receiver that refreshes MainMeFragment's login display when the login-status-changed
 * action arrives.
 */
package com.lordatec.flybus.customer.activity.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class LoginStatusReceiver extends BroadcastReceiver {
    final MainMeFragment fragment;

    LoginStatusReceiver(MainMeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Calling equals on the literal means a null action cannot throw; any other action is
        // ignored.
        if ("com.lordatec.flybus.customer.loginStatusChanged".equals(intent.getAction())) {
            fragment.refreshLoginState();
        }
    }
}
