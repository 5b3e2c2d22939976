/*
 * Click handler for an alert dialog that dismisses the dialog it was invoked on and returns true,
 * whatever action was clicked.
 */
package com.lordatec.flybus.customer.activity.fragment;

import com.lordatec.common.view.dialog.AlertDialog;
import com.lordatec.common.view.dialog.DialogAction;

/**
 *
 * 隐藏提醒框
 *
 */
class DialogDismissListener implements AlertDialog.OnDialogClickLisener {

    final CompanyCustomizeFragment fragment;

    DialogDismissListener(CompanyCustomizeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onClick(AlertDialog alertDialog, DialogAction action) {
        alertDialog.dismiss();
        return true;
    }
}
