/*
 * Hands a click on the hint's phone text to the activity's contact dialog.
 */
package com.lordatec.flybus.customer.activity;

import android.text.style.ClickableSpan;
import android.view.View;

/**
 * 提示中的客服电话：点击后显示联系客服对话框
 */
class ContactSpanListener extends ClickableSpan {
    final BookTicketV2Activity activity;

    ContactSpanListener(BookTicketV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        activity.showContactDialog();
    }
}
