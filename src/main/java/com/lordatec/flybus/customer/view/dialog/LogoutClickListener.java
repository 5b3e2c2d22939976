/*
 * Negative-button handler for AccountErrorDialog: logs the personal account out, dismisses the
 * dialog and returns to MainActivity.
 */
package com.lordatec.flybus.customer.view.dialog;

import com.lordatec.common.account.AccountProvider;
import com.lordatec.common.view.dialog.AlertDialog;
import com.lordatec.common.view.dialog.DialogAction;
import com.lordatec.flybus.customer.activity.MainActivity;

class LogoutClickListener implements AlertDialog.OnDialogClickLisener {

  final AccountErrorDialog accountErrorDialog;

  LogoutClickListener(AccountErrorDialog accountErrorDialog) {
    this.accountErrorDialog = accountErrorDialog;
  }

  @Override
  public boolean onClick(AlertDialog dialog, DialogAction action) {
    AccountProvider.getInstance(dialog.getContext()).logoutPersonal();
    dialog.dismiss();

    // The dialog's context is still used to start MainActivity after dismiss.
    MainActivity.start(dialog.getContext());
    return true;
  }
}
