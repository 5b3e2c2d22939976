/*
 * On the positive button, sets the coupon index to -1 and orders at payFee's total amount. Other
 * buttons only return true.
 */
package com.lordatec.flybus.customer.activity;

import com.lordatec.common.view.dialog.AlertDialog;
import com.lordatec.common.view.dialog.DialogAction;

/**
 * 优惠提示对话框：确定后按提交时的费用下单
 */
class CouponHintListener implements AlertDialog.OnDialogClickLisener {
    final BookTicketV2Activity activity;

    CouponHintListener(BookTicketV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onClick(AlertDialog dialog, DialogAction which) {
        if (which == DialogAction.POSITIVE) {
            // Set before buyTicket runs, so the order is placed with the index already at -1.
            activity.selectedIndex = -1;
            // The amount sent is the undiscounted total, as for a free order.
            activity.buyTicket(activity.payFee.totalAmount);
        }
        return true;
    }
}
