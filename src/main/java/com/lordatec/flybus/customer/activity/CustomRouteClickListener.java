/*
 * Retry handler for the customized-route screen's error view; whatever ErrorType arrives, it asks
 * the activity to reload.
 */
package com.lordatec.flybus.customer.activity;

import com.lordatec.flybus.customer.view.widget.ErrorClickListener;
import com.lordatec.flybus.customer.view.widget.ErrorType;

class CustomRouteClickListener implements ErrorClickListener {

    private final MyCustonizedRouteActivity activity;

    CustomRouteClickListener(MyCustonizedRouteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(ErrorType type) {
        activity.reload();
    }
}
