/*
 * Handles the result of a zero-pay request on the payment screen. The loading dialog is hidden on
 * completion or on error. A result of 1 counts as paid, and 2 or 3 open a payment-failure alert.
 * Service errors go to ErrorHandler, with a toast as fallback.
 */
package com.lordatec.flybus.customer.activity;

import com.lordatec.common.exception.RTServiceException;
import com.lordatec.common.util.ToastUtils;
import com.lordatec.common.view.dialog.AlertDialog;
import com.lordatec.flybus.customer.R;
import com.lordatec.flybus.customer.account.ErrorHandler;
import com.lordatec.flybus.customer.net.request.ZeroPayResponse;

import rx.Observer;

class ZeroPayObserver implements Observer<ZeroPayResponse> {

    final OrderPayActivity activity;

    ZeroPayObserver(OrderPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
        // On success the dialog is hidden here, after onNext has run, not in handleZeroPay.
        activity.hideLoadingDialog();
    }

    @Override
    public void onError(Throwable e) {
        activity.hideLoadingDialog();
        // Only RTServiceException gets a message; an RTNetException just hides the dialog.
        if (e instanceof RTServiceException) {
            if (!ErrorHandler.handleErrorCode(activity, ((RTServiceException) e).getErrorCode())) {
                ToastUtils.showToast(activity.mContext, R.string.pay_failure_msg);
            }
        }
    }

    @Override
    public void onNext(ZeroPayResponse response) {
        handleZeroPay(response);
    }

    public void handleZeroPay(ZeroPayResponse response) {
        // Results outside 1 to 3 do nothing beyond the dialog being hidden on completion.
        switch (response.getZeroPayResult()) {
            case 1:
                activity.onPaySuccess();
                break;
            case 2:
            case 3:
                new AlertDialog(new AlertDialog.Builder(activity).content(R.string.pay_failure_msg).positiveText(R.string.cn_dialog_btn_confirm)).show();
                break;
            default:
                break;
        }
    }
}
