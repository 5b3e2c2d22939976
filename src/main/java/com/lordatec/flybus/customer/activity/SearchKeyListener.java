/*
 * Runs a keyword search in ChoosePositionActivity when Enter is pressed in the search box.
 */
package com.lordatec.flybus.customer.activity;

import android.view.KeyEvent;
import android.view.View;

import com.lordatec.common.util.SystemUtils;
import com.lordatec.flybus.customer.startup.InputValidator;

/**
 * 搜索键盘输入监听器
 */
class SearchKeyListener implements View.OnKeyListener {
	final ChoosePositionActivity activity;

	SearchKeyListener(ChoosePositionActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		boolean handled = false;
		if (KeyEvent.KEYCODE_ENTER == keyCode && event.getAction() == KeyEvent.ACTION_DOWN) {
			if (!InputValidator.isEmpty(activity.searchInput)) {
				SystemUtils.hiddenIME(v);
				activity.applyKeyword(activity.searchInput.getText().toString(), false);
			}
			// Enter key-down counts as handled even when the input is empty, so it is consumed
			// without a search; other keys and Enter key-up return false.
			handled = true;
		}
		return handled;
	}
}
