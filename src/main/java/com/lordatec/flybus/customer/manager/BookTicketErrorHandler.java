/*
 * Turns the status code of a ticket purchase into feedback on the booking screen. handleBuyResult
 * switches on the code and calls one private helper, which shows a toast or a confirm dialog. Some
 * helpers also post a PriorityHolder on the default EventBus to announce a ticket change, or ask
 * the activity to reload. The handler keeps no per-call state besides the fixed date pattern, so
 * one lazily created instance serves every caller. Dialogs route their confirm button through
 * PositiveClickListener back to the activity.
 */
package com.lordatec.flybus.customer.manager;

import com.lordatec.common.util.DateUtils;
import com.lordatec.common.util.ToastUtils;
import com.lordatec.common.view.dialog.AlertDialog;
import com.lordatec.flybus.customer.R;
import com.lordatec.flybus.customer.activity.BookTicketActivity;
import com.lordatec.flybus.customer.event.PriorityHolder;
import com.lordatec.flybus.customer.net.request.BuyTicketResult;

/**
 * 根据购票返回的状态码提示用户，引导用户进行下一步操作
 */
public class BookTicketErrorHandler {

	/**
	 * Volatile so that the double-checked locking in getInstance never hands out a half-built
	 * instance.
	 */
	private volatile static BookTicketErrorHandler instance = null;

	private BookTicketErrorHandler() {
	}

	public static BookTicketErrorHandler getInstance() {
		// The test is made twice. The outer one skips the lock once the instance exists, and the
		// inner one stops two threads that both passed the outer test from each creating an
		// instance.
		if (instance == null) {
			synchronized (BookTicketErrorHandler.class) {
				if (instance == null) {
					instance = new BookTicketErrorHandler();
				}
			}
		}
		return instance;
	}

	/**
	 * 弹出toast
	 */
	private void showErrorToast(BookTicketActivity activity) {
		ToastUtils.showToast(activity, R.string.toast_payerror);
	}

	/**
	 * 弹出dialog，点击确定后关闭dialog并回调预约页面
	 */
	private void showErrorDialog(final BookTicketActivity activity, int msg) {

		// The message is a string resource id. Confirm goes through PositiveClickListener, which
		// dismisses the dialog and calls onPayDialogConfirmed on this activity.
		AlertDialog.Builder builder = new AlertDialog.Builder(activity).content(msg).positiveText("确定")
				.onPositive(new PositiveClickListener(this, activity));
		new AlertDialog(builder).show();
	}

	/**
	 * 弹出带日期的toast，并刷新车票状态
	 */
	private void showOpenDayError(BookTicketActivity activity, long errorDate) {
		// The error date is formatted with datePattern into the toast text, and then a
		// ticket-change event is posted.
		ToastUtils.showToast(
				activity,
				activity.getResources().getString(R.string.toast_error_openday,
						DateUtils.formatDate(errorDate, datePattern)));
		notifyTicketChanged();
	}

	/**
	 * 弹出带日期的toast，并刷新车票状态
	 */
	private void showClosedDayError(BookTicketActivity activity, long errorDate) {
		ToastUtils.showToast(
				activity,
				activity.getResources().getString(R.string.toast_error_closedday,
						DateUtils.formatDate(errorDate, datePattern)));
		notifyTicketChanged();
	}

	/**
	 * 弹出toast，并刷新车票状态
	 */
	private void showSoldOutToast(BookTicketActivity activity) {
		ToastUtils.showToast(activity, R.string.toast_soldout);
		notifyTicketChanged();
	}

	/**
	 * 弹出toast，并重新加载预约页面的数据
	 */
	private void showRetryToast(BookTicketActivity activity) {
		ToastUtils.showToast(activity, R.string.toast_bookticket_error);
		// Unlike the toast-only helpers, this also makes the activity reload its booking data.
		activity.reloadData();
	}

	/**
	 * 弹出toast
	 */
	private void showNetworkError(BookTicketActivity activity) {
		ToastUtils.showToast(activity, R.string.toast_network_error);
	}

	/**
	 * 弹出dialog
	 */
	private void showTimeoutDialog(BookTicketActivity activity) {
		showErrorDialog(activity, R.string.prompt_pay_timeout);
	}

	/**
	 * 弹出dialog
	 */
	private void showPaymentErrorDialog(BookTicketActivity activity) {
		showErrorDialog(activity, R.string.prompt_pay_error);
	}

	/**
	 * 弹出toast，并刷新车票状态
	 */
	private void showOrderSuccessToast(BookTicketActivity activity, long bookDate) {
		ToastUtils.showToast(activity, R.string.toast_book_success);
		notifyTicketChanged();
	}

	/**
	 * 弹出toast，并刷新车票状态
	 */
	private void showPendingToast(BookTicketActivity activity, long bookDate) {
		ToastUtils.showToast(activity, R.string.toast_book_pending);
		notifyTicketChanged();
	}

	/**
	 * 弹出toast
	 */
	private void showBlockedToast(BookTicketActivity activity) {
		ToastUtils.showToast(activity, R.string.toast_blocked);
	}

	/**
	 * 弹出toast，并刷新车票状态
	 */
	private void showExpiredToast(BookTicketActivity activity) {
		ToastUtils.showToast(activity, R.string.expired_ticket);
		notifyTicketChanged();
	}

	/**
	 * 弹出toast，并刷新车票状态
	 */
	private void showInvalidToast(BookTicketActivity activity) {
		ToastUtils.showToast(activity, R.string.invalid_ticket);
		notifyTicketChanged();
	}

	/**
	 * 发送车票状态变化的事件
	 */
	private void notifyTicketChanged() {
		// Each call posts a new PriorityHolder with no argument; the blocked case in
		// handleBuyResult posts one built with 14 instead.
		org.greenrobot.eventbus.EventBus.getDefault().post(new PriorityHolder());
	}

	/**
	 * Month without padding, day padded to two digits: March 5 formats as 3月05日.
	 */
	private String datePattern = "M月dd日";

	/**
	 * 根据返回码进行处理，引导用户进行下一步操作
	 */
	public void handleBuyResult(BookTicketActivity activity, BuyTicketResult result) {
		// There is no default branch, so codes not listed here, such as 0, 1 or anything above 14,
		// produce no feedback at all.
		switch (result.getStatus()) {
		case 2:
			// The open-day and closed-day cases both read getErrorOpenDay for the date shown.
			showOpenDayError(activity, result.getErrorOpenDay());
			break;
		case 3:
			showClosedDayError(activity, result.getErrorOpenDay());
			break;
		case 4:
			showErrorToast(activity);
			break;
		case 5:
			showSoldOutToast(activity);
			break;
		case 6:
			showNetworkError(activity);
			break;
		case 7:
			showRetryToast(activity);
			break;
		case 8:
			showOrderSuccessToast(activity, result.getErrorOpenDay());
			break;
		case 9:
			showPendingToast(activity, result.getErrorOpenDay());
			break;
		case 10:
			showPaymentErrorDialog(activity);
			break;
		case 11:
			showTimeoutDialog(activity);
			break;
		case 12:
			showInvalidToast(activity);
			break;
		case 13:
			showExpiredToast(activity);
			break;
		case 14:
			showBlockedToast(activity);
			// This one carries the status 14, whereas every other ticket-change event posts a
			// PriorityHolder with no argument.
			org.greenrobot.eventbus.EventBus.getDefault().post(new PriorityHolder(14));
			break;
		}
	}

}
