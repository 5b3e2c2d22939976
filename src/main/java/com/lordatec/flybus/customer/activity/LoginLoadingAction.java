/*
 * Opens or closes LoginActivity's loading dialog from LoadingState events: a loading state picks
 * the dialog message by progress, and a non-loading state hides the dialog.
 */
package com.lordatec.flybus.customer.activity;

import com.lordatec.flybus.customer.R;
import com.lordatec.flybus.customer.viewmodel.LoadingState;

import rx.functions.Action1;

class LoginLoadingAction implements Action1 {
	final LoginActivity activity;

	LoginLoadingAction(LoginActivity activity) {
		this.activity = activity;
	}

	public void handleLoadingState(LoadingState loadingState) {
		if (loadingState.loading) {
			// Progress 2 (login) shows the sign-in message; any other value shows the SMS-sending message.
			activity.showLoadingDialog((loadingState.progress==2?R.string.progress_dialog_sign_in:R.string.progress_dialog_send_sms));
		} else {
			activity.hideLoadingDialog();
		}
	}

	@Override
	public void call(Object data) {
		// Anything other than a LoadingState makes this cast throw ClassCastException.
		handleLoadingState((LoadingState)data);
	}
}
