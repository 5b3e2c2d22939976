/*
 * Text watcher for the remark field that keeps the word counter and the line info's remark in step
 * after each edit.
 */
package com.lordatec.flybus.customer.activity.fragment;

import android.text.Editable;
import android.text.TextWatcher;

import com.lordatec.common.util.MathsUtils;
import com.lordatec.flybus.customer.R;

class RemarkTextWatcher implements TextWatcher {

    final PersonalCustomizeFragment fragment;

    RemarkTextWatcher(PersonalCustomizeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // 不使用
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // 不使用
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Words are counted from the fragment's remarkEdit view, not from the editable passed in.
        // Above maxWords the counter turns light red; if maxWords were 250, then 251 words would
        // show red.
        int words = MathsUtils.getWordsCount(fragment.remarkEdit);
        if (words > fragment.maxWords) {
            fragment.wordCountView.setTextColor(fragment.getResources().getColor(R.color.light_red));
        } else {
            fragment.wordCountView.setTextColor(fragment.getResources().getColor(R.color.text_hint));
        }

        fragment.wordCountView.setText(words + "/250字");

        // The remark is saved even when it is over the limit. When lineInfo is not set yet, only
        // the counter changes.
        if (fragment.lineInfo != null) {
            fragment.lineInfo.setRemark(editable.toString());
        }
    }
}
