/*
 * Receives the result of an order-cancel request for the payment screen. Both onError and onNext
 * first hide the loading dialog. Errors also clear backBlocked and pick a toast by exception type.
 * A result with status 1 posts a PriorityHolder event, while any other status shows a contact hint
 * and posts an order refresh event. The activity finishes in both result cases.
 */
package com.lordatec.flybus.customer.activity;

import com.lordatec.common.exception.RTNetException;
import com.lordatec.common.exception.RTServiceException;
import com.lordatec.common.util.ToastUtils;
import com.lordatec.flybus.customer.R;
import com.lordatec.flybus.customer.account.ErrorHandler;
import com.lordatec.flybus.customer.event.bus.OrderRefreshEvent;
import com.lordatec.flybus.customer.event.PriorityHolder;
import com.lordatec.flybus.customer.net.request.CancelOrderResult;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;

class CancelOrderObserver implements Observer<CancelOrderResult> {

    final OrderPayActivity activity;

    CancelOrderObserver(OrderPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        activity.hideLoadingDialog();
        // backBlocked is set by PayLoadingStartAction together with the cancel-order hint; it is
        // reset here only on the failure path.
        activity.backBlocked = false;
        if (e instanceof RTNetException) {
            ToastUtils.showToast(activity, R.string.request_error_msg);
        }
        // This is a separate if, not an else-if, so an exception that is neither a network nor a
        // service exception gets no toast at all.
        if (e instanceof RTServiceException) {
            int errorCode = ((RTServiceException) e).getErrorCode();
            // ErrorHandler gets the first chance at the service code; the generic failure toast
            // shows only when it reports the code as unhandled.
            if (!ErrorHandler.handleErrorCode(activity, errorCode)) {
                ToastUtils.showToast(activity.mContext, R.string.operation_failure_msg);
            }
        }
    }

    @Override
    public void onNext(CancelOrderResult result) {
        handleCancelResult(result);
    }

    public void handleCancelResult(CancelOrderResult result) {
        activity.hideLoadingDialog();
        // 1: order cancelled
        if (result.getCancelOrderStatus() == 1) {
            EventBus.getDefault().post(new PriorityHolder());
            activity.finish();
        } else {
            ToastUtils.showToast(activity.mContext, R.string.contact_hint);
            EventBus.getDefault().post(new OrderRefreshEvent());
            activity.finish();
        }
    }
}
