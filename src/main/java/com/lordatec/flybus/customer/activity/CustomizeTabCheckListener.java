/*
 * Switches CustomizeLineActivity between its personal and company customization fragments as the
 * tab radio changes, and records an analytics event for each switch.
 */
package com.lordatec.flybus.customer.activity;

import android.widget.RadioGroup;

import com.lordatec.flybus.customer.R;
import com.lordatec.flybus.customer.analytics.EventTracker;

/**
 * 客户定制班车选择监听器
 */
class CustomizeTabCheckListener implements RadioGroup.OnCheckedChangeListener {
	final CustomizeLineActivity activity;

	CustomizeTabCheckListener(CustomizeLineActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(RadioGroup radioGroup, int i) {
		switch (i){
			case R.id.customize_line_personal_tab: {
				// Hide and show go into one transaction, so exactly one of the two fragments is
				// visible once it commits; ids other than the two tabs change nothing.
				activity.getFragmentManager().beginTransaction().hide(activity.getCompanyCustomizeFragment())
						.show(activity.getPersonalCustomizeFragment()).commit();

				/*埋点个人定制的事件*/
				EventTracker.trackEvent(activity, "CustomRoute_switch_button_personal");
				break;
			}/*end case*/
			case R.id.customize_line_company_tab: {
				activity.getFragmentManager().beginTransaction().hide(activity.getPersonalCustomizeFragment())
						.show(activity.getCompanyCustomizeFragment()).commit();

				/*埋点企业定制的事件*/
				EventTracker.trackEvent(activity, "CustomRoute_switch_button_enterprise");
				break;
			}
		}/*end switch*/
	}
}
