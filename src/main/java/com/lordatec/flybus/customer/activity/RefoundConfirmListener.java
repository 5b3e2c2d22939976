/*
 * Hands the dialog click to RefoundActivity.refreshTickets with mode 1 and returns true.
 */
package com.lordatec.flybus.customer.activity;

import com.lordatec.common.view.dialog.AlertDialog;
import com.lordatec.common.view.dialog.DialogAction;

/**
 * 确认退订选中的车票
 */
class RefoundConfirmListener implements AlertDialog.OnDialogClickLisener {
    final RefoundActivity activity;

    RefoundConfirmListener(RefoundActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onClick(AlertDialog dialog, DialogAction which) {
        // 1: 按天退票
        activity.refreshTickets(1);
        return true;
    }
}
