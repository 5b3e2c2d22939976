/*
 * Specialises ConfirmDialog only by loading the discount tip string as its message at
 * construction; every other behaviour comes from ConfirmDialog.
 */
package com.lordatec.flybus.customer.view.dialog;

import android.content.Context;

import com.lordatec.flybus.customer.R;

/**
 * 下单前的优惠提示对话框，确定后继续下单，监听器通过setListener设置
 */
public class CouponHintDialog extends ConfirmDialog {

  public CouponHintDialog(Context context) {
    super(context);
    setMessage(R.string.book_ticket_discount_tip);
  }
}
