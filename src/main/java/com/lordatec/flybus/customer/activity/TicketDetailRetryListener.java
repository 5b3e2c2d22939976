/*
 * Retry on the ticket detail error view reloads the ticket through
 * TicketDetailActivity.loadDetail, ignoring the error type.
 */
package com.lordatec.flybus.customer.activity;

import com.lordatec.flybus.customer.view.widget.ErrorClickListener;
import com.lordatec.flybus.customer.view.widget.ErrorType;

class TicketDetailRetryListener implements ErrorClickListener {
    final TicketDetailActivity activity;
    
    TicketDetailRetryListener(TicketDetailActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(ErrorType errorType) {
        activity.loadDetail();
    }
}
