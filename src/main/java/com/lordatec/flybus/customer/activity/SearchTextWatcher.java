/*
 * Reacts to edits of the ChoosePositionActivity search text. Blank text suspends and clears the
 * results and shows the fast-search container, while non-blank text searches as the user types.
 */
package com.lordatec.flybus.customer.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.lordatec.common.util.StringUtils;

/**
 * 搜索文本监听器
 */
class SearchTextWatcher implements TextWatcher {
	final ChoosePositionActivity activity;

	SearchTextWatcher(ChoosePositionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int
			after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int
			count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		activity.resultFragment.setSuspended(StringUtils.isBlank(s));
		if (StringUtils.isBlank(s)) {
			if (null != activity.resultFragment) {
				activity.resultFragment.clearResults();
			}
			activity.fastSearchContainer.setVisibility(View.VISIBLE);
		} else {
			// While resultEnabled is false, one non-blank change only sets it to true and skips
			// the search; later changes call applyKeyword with true.
			if (activity.resultEnabled) {
				activity.applyKeyword(s.toString(), true);
			} else {
				activity.resultEnabled = true;
			}
		}
	}
}
