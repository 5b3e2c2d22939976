package com.lordatec.flybus.customer.activity;

import android.view.View;

import com.lordatec.flybus.customer.R;

import rx.functions.Action1;

/**
 * 显示路线失败监听器
 */
class RouteFailureAction implements Action1 {
	final BusRealPositionActivity activity;

	RouteFailureAction(BusRealPositionActivity activity) {
		this.activity = activity;
	}

	public void showRouteFailure(Void v) {
		// INVISIBLE keeps the content's space in the layout while the message is shown.
		activity.contentView.setVisibility(View.INVISIBLE);
		activity.errorView.showMessage(R.string.business_exception);
	}

	/**
	 * Subscribed as the error handler of the route refresh: the error itself is not shown.
	 */
	@Override
	public void call(Object data) {
		showRouteFailure(null);
	}
}
