/*
 * Starts the refund when the user confirms the dialog on TicketDetailActivity. It logs an event,
 * stores a new RefundTask on the activity's refundTask field and runs it with a progress delegate
 * built around the activity.
 */
package com.lordatec.flybus.customer.activity;

import android.os.AsyncTask;

import com.lordatec.common.view.dialog.AlertDialog;
import com.lordatec.common.view.dialog.DialogAction;
import com.lordatec.flybus.customer.analytics.EventTracker;
import com.lordatec.flybus.customer.task.ProgressViewDelegate;

class RefundConfirmListener implements AlertDialog.OnDialogClickLisener {
    final TicketDetailActivity activity;
    
    RefundConfirmListener(TicketDetailActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public boolean onClick(AlertDialog dialog, DialogAction which) {
        EventTracker.trackEvent(activity, "Tdetail_refund_s");
        activity.refundTask = new RefundTask(activity, new ProgressViewDelegate(activity, 2131361966));
        // THREAD_POOL_EXECUTOR lets the task run in parallel with other AsyncTasks instead of
        // queuing on the default serial executor.
        activity.refundTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        return true;
    }
}
