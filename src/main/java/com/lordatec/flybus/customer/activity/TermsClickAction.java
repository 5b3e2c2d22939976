/*
 * Opens the ticket terms page from LoginActivity. It records an analytics event, builds the full
 * help URL for the current environment from a string-resource path, and launches WebViewActivity
 * with the terms title.
 */
package com.lordatec.flybus.customer.activity;

import com.lordatec.common.util.SystemUtils;
import com.lordatec.flybus.customer.R;
import com.lordatec.flybus.customer.analytics.EventTracker;

import rx.functions.Action1;

class TermsClickAction implements Action1 {
	final LoginActivity activity;

	TermsClickAction(LoginActivity activity) {
		this.activity = activity;
	}

	public void onTermsClicked(Void v) {
		/*埋点登录界面的服务条款事件*/
		EventTracker.trackEvent(activity, "Login_term");
		String title = activity.getString(R.string.login_link_ticket_rule);
		String url = SystemUtils.getEnvironment(activity).getFullHelpUrl(activity, activity.getString(R.string.login_link_ticket_rule_url));
		WebViewActivity.launch(activity, title, url);
	}

	@Override
	public void call(Object data) {
		onTermsClicked((Void)data);
	}
}
