/*
 * Dialog click listener that runs the fragment's logout for whichever dialog action was clicked,
 * since the action is never checked, and then returns true.
 */
package com.lordatec.flybus.customer.activity.fragment;

import com.lordatec.common.view.dialog.AlertDialog;
import com.lordatec.common.view.dialog.DialogAction;

class LogoutConfirmListener implements AlertDialog.OnDialogClickLisener {

    final MainMeFragment fragment;

    LogoutConfirmListener(MainMeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onClick(AlertDialog dialog, DialogAction action) {
        fragment.performLogout();
        return true;
    }
}
