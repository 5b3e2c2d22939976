/*
 * Routes BookTicketActivity error events by flag. Flag 0 targets the in-page delegate, flag 1
 * targets the main display delegate, and other flags are ignored. ErrorHandler gets the first
 * chance at each code; when it returns true, the matching delegate is only hidden.
 */
package com.lordatec.flybus.customer.activity;

import android.view.View;

import com.lordatec.common.util.ToastUtils;
import com.lordatec.common.viewmodel.BaseViewModel;
import com.lordatec.flybus.customer.R;
import com.lordatec.flybus.customer.account.ErrorHandler;

import rx.functions.Action1;

class ErrorInfoAction implements Action1 {
	final BookTicketActivity activity;

	ErrorInfoAction(BookTicketActivity activity) {
		this.activity = activity;
	}

	public void handleError(BaseViewModel.ErrorInfo errorInfo) {
		int errorCode = errorInfo.code;
		if(errorInfo.flag == 0){
			if (ErrorHandler.handleErrorCode(activity, errorCode)) {
				activity.insideViewDisplayDelegate.hideAll();
			}else if(errorCode == 201){
				activity.insideViewDisplayDelegate.hideAll();
				activity.emptyLayout.setVisibility(View.VISIBLE);
			} else {
				activity.insideViewDisplayDelegate.showError(errorCode);
			}
		} else if(errorInfo.flag == 1){
			if (ErrorHandler.handleErrorCode(activity, errorCode)) {
				activity.displayDelegate.hideAll();
			} else {
				activity.displayDelegate.showError(errorCode);
				// Code -2 adds the short network toast; any other unhandled code adds the generic
				// operation-failed toast.
				if (errorCode == -2) {
					ToastUtils.showToast(activity, R.string.hint_network_error_short);
				} else {
					ToastUtils.showToast(activity, R.string.hint_operation_failed);
				}
			}
		}
	}

	@Override
	public void call(Object data) {
		handleError((BaseViewModel.ErrorInfo)data);
	}
}
