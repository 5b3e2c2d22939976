package com.lordatec.flybus.customer.activity;

import android.view.View;
import android.widget.RadioGroup;

import com.lordatec.flybus.customer.R;

/**
 * 客户类型选择监听器
 */
class CustomerTypeCheckListener implements RadioGroup.OnCheckedChangeListener {
	final ComplaitActivity activity;

	CustomerTypeCheckListener(ComplaitActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(RadioGroup radioGroup, int i) {
		// Type codes are 1, 2 and 3 as the form's radios; only type 1 hides the content input.
		// Unknown ids leave type unchanged.
		switch (i) {
			case R.id.complaint_radio_type_1: {
				activity.type = 1;
				activity.contentInput.setVisibility(View.GONE);
				break;
			}
			case R.id.complaint_radio_type_2: {
				activity.type = 2;
				activity.contentInput.setVisibility(View.VISIBLE);
				break;
			}
			case R.id.complaint_radio_type_3: {
				activity.type = 3;
				activity.contentInput.setVisibility(View.VISIBLE);
				break;
			}
		}
	}
}
