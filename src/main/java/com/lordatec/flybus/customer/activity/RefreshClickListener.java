/*
 * Answers a tap on BusRealPositionActivity's error view by pushing a null value into its
 * refreshSubject, whatever the error type.
 */
package com.lordatec.flybus.customer.activity;

import com.lordatec.flybus.customer.view.widget.ErrorClickListener;
import com.lordatec.flybus.customer.view.widget.ErrorType;

/**
 * 刷新点击监听器
 */
class RefreshClickListener implements ErrorClickListener {
	final BusRealPositionActivity activity;

	RefreshClickListener(BusRealPositionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(ErrorType type) {
		activity.refreshSubject.onNext(null);
	}
}
