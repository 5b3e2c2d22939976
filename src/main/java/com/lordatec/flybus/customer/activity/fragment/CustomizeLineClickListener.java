/*
 * Handles the ForwardCustomizeLineFragment button that leads to line customization. Inside
 * MyCustonizedRouteActivity, it logs one event and starts CustomizeLineActivity for a result with
 * request code 2. Anywhere else, it logs a different event. A logged-in user then gets
 * CustomizeLineActivity opened with the fragment's start and end points. Otherwise, login is
 * started for a fragment result with request code 1.
 */
package com.lordatec.flybus.customer.activity.fragment;

import android.view.View;

import com.lordatec.common.account.local.LocalAccountFactory;
import com.lordatec.flybus.customer.activity.CustomizeLineActivity;
import com.lordatec.flybus.customer.activity.LoginActivity;
import com.lordatec.flybus.customer.activity.MyCustonizedRouteActivity;
import com.lordatec.flybus.customer.analytics.EventTracker;

class CustomizeLineClickListener implements View.OnClickListener {
    final ForwardCustomizeLineFragment fragment;

    CustomizeLineClickListener(ForwardCustomizeLineFragment forwardCustomizeLineFragment) {
        fragment = forwardCustomizeLineFragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.hostActivity instanceof MyCustonizedRouteActivity) {
            EventTracker.trackEvent(fragment.getActivity(), "Custom_submit");
            CustomizeLineActivity.launch(fragment, 2);
        } else {
            // 点击定制我的路线
            EventTracker.trackEvent(fragment.getActivity(), "Result_custom");
            if (LocalAccountFactory.getPersonalAccount(fragment.getActivity()).isLogin()) {
                CustomizeLineActivity.launch(fragment.getActivity(), fragment.startPoi, fragment.endPoi);
            } else {
                LoginActivity.startForFragmentResult(fragment, 1);
            }
        }
    }
}
