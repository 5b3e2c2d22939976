/*
 * Clickable span in the login screen's text: a tap logs "Login_phone" and asks LoginActivity to
 * show its service call dialog.
 */
package com.lordatec.flybus.customer.activity;

import android.text.style.ClickableSpan;
import android.view.View;

import com.lordatec.flybus.customer.analytics.EventTracker;

class PhoneLoginSpan extends ClickableSpan {

    private final LoginActivity activity;

    PhoneLoginSpan(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        EventTracker.trackEvent(activity,"Login_phone");
        activity.showServiceCallDialog();
    }
}
