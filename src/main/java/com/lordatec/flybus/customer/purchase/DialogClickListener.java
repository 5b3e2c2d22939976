/*
 * Positive-button handler for the presenter's error dialogs. A press posts a ConfirmDialogEvent on
 * the default EventBus, so whichever code subscribes to that event decides what happens next; this
 * handler does not touch the dialog itself.
 */
package com.lordatec.flybus.customer.purchase;

import com.lordatec.common.view.dialog.AlertDialog;
import com.lordatec.common.view.dialog.DialogAction;
import com.lordatec.flybus.customer.core.event.ConfirmDialogEvent;

import org.greenrobot.eventbus.EventBus;

class DialogClickListener implements AlertDialog.OnDialogClickLisener {

    final PurchasePresenter presenter;

    DialogClickListener(PurchasePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean onClick(AlertDialog dialog, DialogAction which) {
        EventBus.getDefault().post(new ConfirmDialogEvent());
        return true;
    }
}
