/*
 * Updates the remark footer counter after each edit. The counter shows the current word count over
 * a 250 limit and turns red once the limit is exceeded.
 */
package com.lordatec.flybus.customer.activity.fragment;

import android.text.Editable;
import android.text.TextWatcher;

import com.lordatec.common.util.MathsUtils;
import com.lordatec.flybus.customer.R;

/**
 *
 * 监听个性化输入框字数
 *
 */
class WordCountWatcher implements TextWatcher {

    final CompanyCustomizeFragment fragment;

    WordCountWatcher(CompanyCustomizeFragment fragment) {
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
        // Words are counted from the fragment's remarkInput rather than the Editable passed in.
        // The two callbacks above do nothing.
        int wordCount = MathsUtils.getWordsCount(fragment.remarkInput);
        // A count of exactly 250 stays gray. For example, 251 words turn the footer red and show
        // "251/250字".
        if (wordCount > 250) {
            fragment.footerText.setTextColor(fragment.getResources().getColor(R.color.rt_red_rate));
        } else {
            fragment.footerText.setTextColor(fragment.getResources().getColor(R.color.rt_text_gray_color_middle));
        }
        fragment.footerText.setText(wordCount + "/250字");
    }

}
