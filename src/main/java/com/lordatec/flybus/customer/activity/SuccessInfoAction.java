/*
 * Hides the loading or error display after a BookTicketActivity success event: flag 0 clears the
 * in-page delegate, flag 1 the main display delegate, and other flags change nothing.
 */
package com.lordatec.flybus.customer.activity;

import com.lordatec.common.viewmodel.BaseViewModel;

import rx.functions.Action1;

class SuccessInfoAction implements Action1 {
	final BookTicketActivity activity;

	SuccessInfoAction(BookTicketActivity activity) {
		this.activity = activity;
	}

	public void handleSuccess(BaseViewModel.SuccessInfo successInfo) {
		if(successInfo.flag == 0){
			activity.insideViewDisplayDelegate.hideAll();
		} else if(successInfo.flag == 1){
			activity.displayDelegate.hideAll();
		}
	}

	@Override
	public void call(Object data) {
		handleSuccess((BaseViewModel.SuccessInfo)data);
	}
}
