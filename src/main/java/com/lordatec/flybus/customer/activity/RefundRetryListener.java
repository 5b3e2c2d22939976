/*
 * Positive-button handler for refund result dialogs that keep the ticket screen open (statuses 2,
 * 3 and unknown codes in RefundTask): it reloads the ticket detail.
 */
package com.lordatec.flybus.customer.activity;

import com.lordatec.common.view.dialog.AlertDialog;
import com.lordatec.common.view.dialog.DialogAction;

class RefundRetryListener implements AlertDialog.OnDialogClickLisener {
    final RefundTask task;
    
    RefundRetryListener(RefundTask task) {
        this.task = task;
    }
    
    @Override
    public boolean onClick(AlertDialog dialog, DialogAction which) {
        task.activity.loadDetail();
        return true;
    }
}
