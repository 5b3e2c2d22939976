/*
 * Builds a CallPhoneDialog whose title and phone number are the customer-service string resources,
 * resolved through the given activity when the dialog is constructed.
 */
package com.lordatec.flybus.customer.view.dialog;

import android.app.Activity;

import com.lordatec.common.view.dialog.CallPhoneDialog;
import com.lordatec.flybus.customer.R;

/**
 * 联系客服对话框，默认显示客服电话，可以通过setPhoneNumber和setTitle换成其他电话
 */
public class ContactDialog extends CallPhoneDialog {

  public ContactDialog(Activity activity) {
    super(activity, activity.getString(R.string.global_contact_customer_title),
        activity.getString(R.string.global_contact_customer_telephone));
  }
}
