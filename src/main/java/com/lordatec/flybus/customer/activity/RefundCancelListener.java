/*
 * Handles the cancel button of the refund dialog on TicketDetailActivity, and all it does is log a
 * tracking event.
 */
package com.lordatec.flybus.customer.activity;

import com.lordatec.common.view.dialog.AlertDialog;
import com.lordatec.common.view.dialog.DialogAction;
import com.lordatec.flybus.customer.analytics.EventTracker;

class RefundCancelListener implements AlertDialog.OnDialogClickLisener {
    final TicketDetailActivity activity;
    
    RefundCancelListener(TicketDetailActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public boolean onClick(AlertDialog dialog, DialogAction which) {
        EventTracker.trackEvent(activity, "Tdetail_refund_c");
        // Returns true here, while RefundKnowListener dismisses the dialog itself and returns
        // false.
        return true;
    }
}
