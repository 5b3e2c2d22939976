/*
 * Shows loading for BookTicketActivity with the same flag split as the success and error actions:
 * 0 for the in-page area, 1 for the main display delegate. Only isLoading true is acted on here;
 * the hideAll calls in SuccessInfoAction and ErrorInfoAction are what clear it.
 */
package com.lordatec.flybus.customer.activity;

import android.view.View;

import com.lordatec.common.viewmodel.BaseViewModel;

import rx.functions.Action1;

class LoadingInfoAction implements Action1 {
	final BookTicketActivity activity;

	LoadingInfoAction(BookTicketActivity activity) {
		this.activity = activity;
	}

	public void handleLoading(BaseViewModel.LoadingInfo loadingInfo) {
		if (loadingInfo.flag == 0) {
			if (loadingInfo.isLoading) {
				// Flag 0 hides the booking content, the bottom bar and the info view so they are
				// not shown behind the loading indicator.
				activity.contentView.setVisibility(View.GONE);
				activity.bottomView.setVisibility(View.GONE);
                activity.openDayHeadView.setVisibility(View.GONE);
				if (activity.dialog != null && activity.dialog.isShowing()) {
					activity.dialog.dismiss();
				}
				activity.bookTicketInfoView.setVisibility(View.GONE);
				activity.insideViewDisplayDelegate.showLoading();
			}
		} else if (loadingInfo.flag == 1) {
			if (loadingInfo.isLoading) {
				activity.displayDelegate.showLoading();
			}
		}
	}

	@Override
	public void call(Object data) {
		handleLoading((BaseViewModel.LoadingInfo)data);
	}
}
