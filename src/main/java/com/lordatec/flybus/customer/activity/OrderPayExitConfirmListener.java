/*
 * Dialog click handler that leaves the payment screen. It dismisses the clicked dialog, finishes
 * the activity, then posts a PriorityHolder event on the default EventBus.
 */
package com.lordatec.flybus.customer.activity;

import com.lordatec.common.view.dialog.AlertDialog;
import com.lordatec.common.view.dialog.DialogAction;
import com.lordatec.flybus.customer.event.PriorityHolder;

import org.greenrobot.eventbus.EventBus;

class OrderPayExitConfirmListener implements AlertDialog.OnDialogClickLisener {
    final OrderPayActivity activity;

    OrderPayExitConfirmListener(OrderPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onClick(AlertDialog dialog, DialogAction which) {
        dialog.dismiss();
        activity.finish();
        // The event is posted after finish(); finish only schedules the activity's end, so this
        // line still runs.
        EventBus.getDefault().post(new PriorityHolder());
        return false;
    }
}
