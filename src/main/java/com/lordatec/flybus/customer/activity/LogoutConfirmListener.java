/*
 * Hands the logout dialog's click to SettingActivity.logout and returns true.
 */
package com.lordatec.flybus.customer.activity;

import com.lordatec.common.view.dialog.AlertDialog;
import com.lordatec.common.view.dialog.DialogAction;

/**
 * The settings' confirm button: logs out.
 */
class LogoutConfirmListener implements AlertDialog.OnDialogClickLisener {

    final SettingActivity activity;

    LogoutConfirmListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onClick(AlertDialog dialog, DialogAction action) {
        activity.logout();
        return true;
    }
}
