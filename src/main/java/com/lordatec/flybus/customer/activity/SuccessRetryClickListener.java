/*
 * Retries the route search of BuyTicketSuccessActivity when its error view is tapped, calling
 * searchRoutes again whatever the error type.
 */
package com.lordatec.flybus.customer.activity;

import com.lordatec.flybus.customer.view.widget.ErrorClickListener;
import com.lordatec.flybus.customer.view.widget.ErrorType;

class SuccessRetryClickListener implements ErrorClickListener {
    final BuyTicketSuccessActivity activity;

    SuccessRetryClickListener(BuyTicketSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(ErrorType type) {
        activity.searchRoutes();
    }
}
