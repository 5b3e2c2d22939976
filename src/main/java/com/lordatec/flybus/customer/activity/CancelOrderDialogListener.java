/*
 * Dialog click handler that moves the user from the payment screen to the ticket list. It
 * dismisses the activity's own dialog field, launches the tickets screen, posts an order refresh
 * event on the default EventBus and finishes the payment activity.
 */
package com.lordatec.flybus.customer.activity;

import com.lordatec.common.view.dialog.AlertDialog;
import com.lordatec.common.view.dialog.DialogAction;
import com.lordatec.flybus.customer.event.bus.OrderRefreshEvent;

import org.greenrobot.eventbus.EventBus;

class CancelOrderDialogListener implements AlertDialog.OnDialogClickLisener {
    final OrderPayActivity activity;

    CancelOrderDialogListener(OrderPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onClick(AlertDialog dialog, DialogAction which) {
        // Dismisses activity.dialog, not the dialog passed to onClick.
        activity.dialog.dismiss();
        MyTicketsActivity.launch(activity);
        EventBus.getDefault().post(new OrderRefreshEvent());
        activity.finish();
        return false;
    }
}
