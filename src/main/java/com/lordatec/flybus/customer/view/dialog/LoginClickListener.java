/*
 * Positive-button handler for AccountErrorDialog: logs the personal account out, opens the login
 * screen through LoginActivity.startFromLogout and dismisses the dialog.
 */
package com.lordatec.flybus.customer.view.dialog;

import com.lordatec.common.account.AccountProvider;
import com.lordatec.common.view.dialog.AlertDialog;
import com.lordatec.common.view.dialog.DialogAction;
import com.lordatec.flybus.customer.activity.LoginActivity;

class LoginClickListener implements AlertDialog.OnDialogClickLisener {

  final AccountErrorDialog accountErrorDialog;

  LoginClickListener(AccountErrorDialog accountErrorDialog) {
    this.accountErrorDialog = accountErrorDialog;
  }

  @Override
  public boolean onClick(AlertDialog dialog, DialogAction action) {
    // The account is cleared before the login screen starts.
    AccountProvider.getInstance(dialog.getContext()).logoutPersonal();
    LoginActivity.startFromLogout(dialog.getContext());
    dialog.dismiss();
    return true;
  }
}
