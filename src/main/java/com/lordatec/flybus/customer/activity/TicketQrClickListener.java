/*
 * Handles a tap on the ticket QR code: logs a tracking event, then opens the bright display
 * through launchBright with the activity's current ticket.
 */
package com.lordatec.flybus.customer.activity;

import android.view.View;

import com.lordatec.flybus.customer.analytics.EventTracker;

class TicketQrClickListener implements View.OnClickListener {
    final TicketShowActivity activity;
    
    TicketQrClickListener(TicketShowActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        EventTracker.trackEvent(activity, "Toticket_QR");
        TicketShowActivity.launchBright(activity, activity.ticket);
    }
}
