/*
 * Positive-button handler for refund result dialogs that end the ticket screen: it posts a
 * RefundTicketEvent on the default EventBus, dismisses the dialog and finishes
 * TicketDetailActivity.
 */
package com.lordatec.flybus.customer.activity;

import com.lordatec.common.view.dialog.AlertDialog;
import com.lordatec.common.view.dialog.DialogAction;
import com.lordatec.flybus.customer.analytics.EventTracker;
import com.lordatec.flybus.customer.event.bus.RefundTicketEvent;

import org.greenrobot.eventbus.EventBus;

class RefundKnowListener implements AlertDialog.OnDialogClickLisener {
    final RefundTask task;
    
    RefundKnowListener(RefundTask task) {
        this.task = task;
    }
    
    @Override
    public boolean onClick(AlertDialog dialog, DialogAction which) {
        // The event is logged only when RefundTask set refunded, that is for status 1; the post,
        // dismissal and finish happen for every outcome.
        if (task.refunded)
        {
            EventTracker.trackEvent(task.activity, "Tdetail_know");
        }
        
        EventBus.getDefault().post(new RefundTicketEvent());
        dialog.dismiss();
        task.activity.finish();
        return false;
    }
}
