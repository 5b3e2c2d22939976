/*
 * The final subscriber of the purchase chain. On success it records the order id in the
 * presenter's payInfo and opens the payment screen; on failure it maps the error type and code to
 * a toast or a dialog. Completion and error both hide the loading dialog and clear the presenter's
 * submitting flag, which lets submitOrder run again.
 */
package com.lordatec.flybus.customer.purchase;

import com.lordatec.common.exception.RTServiceException;
import com.lordatec.common.util.ToastUtils;
import com.lordatec.flybus.customer.R;
import com.lordatec.flybus.customer.account.ErrorHandler;
import com.lordatec.flybus.customer.activity.OrderPayActivity;
import com.lordatec.flybus.customer.exception.EmptyTicketException;
import com.lordatec.flybus.customer.exception.OrderStatusException;

import rx.Subscriber;

class OrderSubscriber extends Subscriber {

    final PurchasePresenter presenter;

    OrderSubscriber(PurchasePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {
        presenter.activity.hideLoadingDialog();
        presenter.submitting = false;
    }

    public void handleOrderId(Integer orderId) {
        presenter.payInfo.setOrderId(orderId);
        OrderPayActivity.launch(presenter.activity, presenter.payInfo);
    }

    @Override
    public void onError(Throwable e) {
        final PurchasePresenter presenter = this.presenter;
        presenter.activity.hideLoadingDialog();
        presenter.submitting = false;
        if (e instanceof RTServiceException) {
            int code = ((RTServiceException) e).getErrorCode();
            // ErrorHandler gets the first chance at a service error code. Only when it returns
            // false does this code pick the message: -2 gives the network toast, 201 gives the
            // ticket-gone dialog with a confirm action, and any other code gives the order-failed
            // toast.
            if (!ErrorHandler.handleErrorCode(presenter.activity, code)) {
                if (code == -2) {
                    ToastUtils.showToast(presenter.activity, R.string.network_error);
                } else if (code == 201) {
                    presenter.showErrorDialog(R.string.ticket_gone, true);
                } else {
                    ToastUtils.showToast(presenter.activity, R.string.order_failed);
                }
            }
        } else if (e instanceof OrderStatusException) {
            // Code 2, from FeeCalculator or from a buy status of 2, shows the no-ticket dialog
            // without a listener. Every other code, such as 4 or 6, shows ticket-gone with the
            // confirm listener.
            if (((OrderStatusException) e).getCode() == 2) {
                presenter.showErrorDialog(R.string.no_ticket, false);
            } else {
                presenter.showErrorDialog(R.string.ticket_gone, true);
            }
        } else if (e instanceof EmptyTicketException) {
            presenter.showErrorDialog(2131361842, false);
        } else {
            ToastUtils.showToast(presenter.activity, R.string.order_failed);
        }
    }

    @Override
    public void onNext(Object o) {
        // The chain ends in TicketResultMapper, so the value here is the Integer order id.
        handleOrderId((Integer) o);
    }
}
