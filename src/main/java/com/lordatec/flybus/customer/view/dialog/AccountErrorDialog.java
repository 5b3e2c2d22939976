/*
 * Shows an account error alert whose text and buttons depend on the error type; the static show
 * method builds it on an Activity. The positive button runs LoginClickListener and the negative
 * button runs LogoutClickListener, and both log the personal account out.
 */
package com.lordatec.flybus.customer.view.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.lordatec.common.view.dialog.AlertDialog;
import com.lordatec.flybus.customer.R;

/**
 * 用户错误弹出对话框
 */
public class AccountErrorDialog extends AlertDialog {

  private ErrorType errorType;

  private void bindButtons() {
    builder.onNegative(new LogoutClickListener(this)); //实例化一个监听器 但是传一个 本类的对象进来，
    builder.onPositive(new LoginClickListener(this));
  }

  private AccountErrorDialog(Builder builder, ErrorType errorType) {
    super(builder);
    this.errorType = errorType;
  }

  public static void show(Activity context, ErrorType errorType) {
    Builder builder = new Builder(context);
    new AccountErrorDialog(builder, errorType).show();
  }

  private void setupContent() {
    // Account and account-modify errors offer only the login button; password and session errors
    // also offer logout.
    switch (errorType) {
      case TYPE_ACCOUNT_ERROR:
        builder.content(errorType.getContent());
        builder.positiveText(R.string.login);
        break;

      case TYPE_PASSWORD_ERROR:
      case TYPE_SESSION_ERROR:
        builder.content(errorType.getContent());
        builder.negativeText(R.string.logout);
        builder.positiveText(R.string.login);
        break;

      case TYPE_ACCOUNT_MODIFY_ERROR:
        builder.content(errorType.getContent());
        builder.positiveText(R.string.login);
        break;
      default:
        Log.v("AcountErrorDialogFragment", "this error type is Account Error");
        break;
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Title, content and both button listeners go into the builder before super.onCreate.
    builder.title("提示");

    setupContent();
    // Listeners are bound for both buttons even when a type sets no negative text.
    bindButtons();

    super.onCreate(savedInstanceState);
  }
}
