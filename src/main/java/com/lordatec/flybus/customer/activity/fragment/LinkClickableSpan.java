/*
 * Clickable text span that opens the fragment's service-phone dialog with the span's stored text.
 */
package com.lordatec.flybus.customer.activity.fragment;

import android.text.style.ClickableSpan;
import android.view.View;

/**
 *
 * 电话点击事件
 *
 */
class LinkClickableSpan extends ClickableSpan {

    final String linkText;
    final CompanyCustomizeFragment fragment;

    LinkClickableSpan(CompanyCustomizeFragment fragment, String linkText) {
        this.fragment = fragment;
        this.linkText = linkText;
    }

    @Override
    public void onClick(View widget) {
        fragment.showServicePhoneDialog(linkText);
    }
}
