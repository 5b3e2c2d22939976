/*
 * Submits a complaint in the background for ComplaitActivity and reports the outcome.
 * doInBackground forwards to doTask, which sends only the first request through ApiService. On
 * success it shows a toast, sets RESULT_OK and closes the activity. On failure it only shows a
 * toast and leaves the activity open.
 */
package com.lordatec.flybus.customer.activity;

import android.app.Activity;

import com.lordatec.common.net.response.RTResponse;
import com.lordatec.common.util.ToastUtils;
import com.lordatec.flybus.customer.R;
import com.lordatec.flybus.customer.net.api.ApiService;
import com.lordatec.flybus.customer.net.request.ComplaintRequest;
import com.lordatec.flybus.customer.task.DelegatedResponseTask;
import com.lordatec.flybus.customer.task.ViewDisplay;

/**
 * 投诉任务
 */
class ComplaintTask extends DelegatedResponseTask<ComplaintRequest, Void> {
	final ComplaitActivity activity;

	protected ComplaintTask(ComplaitActivity activity, ViewDisplay displayDelegate){
		super(displayDelegate);
		this.activity = activity;
	}

	protected RTResponse<Void> doTask(ComplaintRequest... params) {
		// At least one request must be passed; an empty params array throws
		// ArrayIndexOutOfBoundsException.
		return ApiService.getInstance(activity.getBaseContext()).submitComplaint(params[0]);
	}

	@Override
	public void onSuccess(Void result) {
		onSubmitSucceeded(result);
	}

	public void onSubmitSucceeded(Void result) {
		ToastUtils.showToast(activity.getBaseContext(), R.string.hint_advice_submit_success);
		activity.setResult(Activity.RESULT_OK);
		activity.finish();
	}

	@Override
	public void onFailure(int errorCode, Void result) {
		onSubmitFailed(errorCode, result);
	}

	public void onSubmitFailed(int errorCode, Void result) {
		// Error code -2 gets the network-failure message; any other code gets the general one.
		if (errorCode == -2) {
			ToastUtils.showToast(activity.getBaseContext(), R.string.hint_submit_failed_network);
		} else {
			ToastUtils.showToast(activity.getBaseContext(), R.string.hint_submit_failed);
		}
	}

	@Override
	protected RTResponse<Void> doInBackground(ComplaintRequest... params) {
		return doTask(params);
	}
}
