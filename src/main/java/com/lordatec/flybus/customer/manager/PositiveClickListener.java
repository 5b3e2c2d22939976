/*
 * Confirm-button handler for the purchase error dialogs. It dismisses the dialog first and then
 * calls onPayDialogConfirmed on the booking activity that opened it.
 */
package com.lordatec.flybus.customer.manager;

import com.lordatec.common.view.dialog.AlertDialog;
import com.lordatec.common.view.dialog.DialogAction;
import com.lordatec.flybus.customer.activity.BookTicketActivity;

class PositiveClickListener implements AlertDialog.OnDialogClickLisener {

	final BookTicketErrorHandler handler;

	final BookTicketActivity activity;

	PositiveClickListener(BookTicketErrorHandler handler, BookTicketActivity activity) {

		this.handler = handler;
		this.activity = activity;
	}

	@Override
	public boolean onClick(AlertDialog dialog, DialogAction which) {

		dialog.dismiss();
		activity.onPayDialogConfirmed();
		return true;
	}
}
