/*
 * Closes the payment screen from a dialog button. The clicked dialog is dismissed, the activity is
 * finished and a PriorityHolder event is posted on the default EventBus, the same steps
 * OrderPayExitConfirmListener takes.
 */
package com.lordatec.flybus.customer.activity;

import com.lordatec.common.view.dialog.AlertDialog;
import com.lordatec.common.view.dialog.DialogAction;
import com.lordatec.flybus.customer.event.PriorityHolder;

import org.greenrobot.eventbus.EventBus;

class OrderPayExitListener implements AlertDialog.OnDialogClickLisener {
    final OrderPayActivity activity;

    OrderPayExitListener(OrderPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onClick(AlertDialog dialog, DialogAction which) {
        // Dismisses the dialog passed in, so it closes whichever dialog this listener is attached
        // to.
        dialog.dismiss();
        activity.finish();
        EventBus.getDefault().post(new PriorityHolder());
        return false;
    }
}
