/*
 * Opens my tickets only for the positive button. Every button returns true.
 */
package com.lordatec.flybus.customer.activity;

import com.lordatec.common.view.dialog.AlertDialog;
import com.lordatec.common.view.dialog.DialogAction;

/**
 * 订单处理中的对话框：“查看车票”打开我的车票
 */
class ConfirmDialogListener implements AlertDialog.OnDialogClickLisener {
    final BookTicketV2Activity activity;

    ConfirmDialogListener(BookTicketV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onClick(AlertDialog dialog, DialogAction which) {
        if (which == DialogAction.POSITIVE) {
            MyTicketsActivity.launch(activity);
        }
        return true;
    }
}
