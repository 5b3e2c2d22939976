/*
 * Clickable text span whose tap calls TodayTicketFragment.showDialog, with the default
 * ClickableSpan link styling.
 */
package com.lordatec.flybus.customer.activity.fragment;

import android.text.style.ClickableSpan;
import android.view.View;

/**
 * 提示文字中的客服电话，点击打开联系客服对话框
 */
class TodayTicketCallSpan extends ClickableSpan {
    final TodayTicketFragment fragment;

    TodayTicketCallSpan(TodayTicketFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View widget) {
        fragment.showDialog();
    }
}
