/*
 * Recolors the passenger-count field after every edit, choosing red or the dark text color from
 * the current text.
 */
package com.lordatec.flybus.customer.activity.fragment;

import android.text.Editable;
import android.text.TextWatcher;

import com.lordatec.flybus.customer.R;

/**
 *
 * 监听乘车人数输入框
 *
 */
class PerNumWatcher implements TextWatcher {

    final CompanyCustomizeFragment fragment;

    PerNumWatcher(CompanyCustomizeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // A count that submitForm will refuse (a leading 0 or more than 3 digits) turns red; the
        // text is kept.
        String perNum = fragment.perNumInput.getText().toString();
        // For example, 012 and 1000 turn red, while 120 and an empty field stay dark.
        if (perNum.startsWith("0") || perNum.length() > 3) {
            fragment.perNumInput.setTextColor(fragment.getResources().getColor(R.color.rt_red_rate));
        } else {
            fragment.perNumInput.setTextColor(fragment.getResources().getColor(R.color.text_dark));
        }
    }

}
