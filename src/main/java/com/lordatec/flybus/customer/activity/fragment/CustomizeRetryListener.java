/*
 * Retry handler for the personal-customize error view: whatever error type was clicked, it reruns
 * the fragment's loadArguments so the screen loads again from its arguments.
 */
package com.lordatec.flybus.customer.activity.fragment;

import com.lordatec.flybus.customer.view.widget.ErrorClickListener;
import com.lordatec.flybus.customer.view.widget.ErrorType;

class CustomizeRetryListener implements ErrorClickListener {

    final PersonalCustomizeFragment fragment;

    CustomizeRetryListener(PersonalCustomizeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(ErrorType errorType) {
        fragment.loadArguments();
    }
}
