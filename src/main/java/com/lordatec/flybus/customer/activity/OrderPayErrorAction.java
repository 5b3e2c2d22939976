/*
 * Routes a ViewError from the payment view model to the payment screen, based on the type of its
 * cause. ResultCodeException codes 1 and 4 open the cancel dialog with true or false, and code 3
 * shows a cancel-failure toast. ValidationException shows the timeout dialog. ErrorCodeException
 * code 2 counts as paid and code 3 as timed out. RTServiceException goes to ErrorHandler, with a
 * toast as fallback. waitingWxPay is cleared in every branch except an unlisted
 * ResultCodeException code or a cause of another type.
 */
package com.lordatec.flybus.customer.activity;

import com.lordatec.common.exception.RTServiceException;
import com.lordatec.common.util.ToastUtils;
import com.lordatec.flybus.customer.R;
import com.lordatec.flybus.customer.account.ErrorHandler;
import com.lordatec.flybus.customer.exception.ErrorCodeException;
import com.lordatec.flybus.customer.exception.ResultCodeException;
import com.lordatec.flybus.customer.exception.ValidationException;
import com.lordatec.flybus.customer.viewmodel.ViewError;

import rx.functions.Action1;

class OrderPayErrorAction implements Action1<ViewError> {
    final OrderPayActivity activity;

    OrderPayErrorAction(OrderPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(ViewError viewMessage) {
        handleFailure(viewMessage);
    }

    public void handleFailure(ViewError viewError) {
        Throwable throwable = viewError.cause;
        if (throwable instanceof ResultCodeException) {
            int code = ((ResultCodeException) throwable).getCode();
            // Unlisted result codes, such as 2, change nothing, not even waitingWxPay.
            switch (code) {
                case 1:
                    activity.showCancelDialog(true);
                    activity.waitingWxPay = false;
                    break;
                case 3:
                    ToastUtils.showToast(activity.mContext, R.string.cancel_order_failure_msg);
                    activity.waitingWxPay = false;
                    break;
                case 4:
                    activity.showCancelDialog(false);
                    activity.waitingWxPay = false;
                    break;
                default:
                    break;
            }
        } else if (throwable instanceof ValidationException) {
            activity.waitingWxPay = false;
            activity.showTimeoutDialog();
        } else if (throwable instanceof ErrorCodeException) {
            // Cleared before the switch, so waitingWxPay resets for every ErrorCodeException code,
            // including codes the switch ignores.
            activity.waitingWxPay = false;
            int code = ((ErrorCodeException) throwable).getCode();
            switch (code) {
                case 2:
                    // Code 2 takes the same path as a paid status in OrderPayPaidAction:
                    // waitingWxPay is cleared and onPaySuccess runs.
                    activity.onPaySuccess();
                    break;
                case 3:
                    activity.showTimeoutDialog();
                    break;
                default:
                    break;
            }
        } else if (throwable instanceof RTServiceException) {
            activity.waitingWxPay = false;
            int errorCode = ((RTServiceException) throwable).getErrorCode();
            // When ErrorHandler does not take the code, -2 gets the generic operation-failure
            // toast and any other code gets the payment-failure toast.
            if (!ErrorHandler.handleErrorCode(activity, errorCode)) {
                // -2: network error
                if (errorCode == -2) {
                    ToastUtils.showToast(activity, R.string.operation_failure_msg);
                } else {
                    ToastUtils.showToast(activity, R.string.pay_failure_msg);
                }
            }
        }
    }
}
