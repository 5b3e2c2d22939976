/*
 * Submits one order request off the main thread through the presenter, with the ViewDisplay
 * delegate handed to the base class. A successful result goes back to the presenter's
 * postBuyResult.
 */
package com.lordatec.flybus.customer.activity;

import com.lordatec.common.net.response.RTResponse;
import com.lordatec.flybus.customer.net.request.BuyTicketRequest;
import com.lordatec.flybus.customer.net.request.BuyTicketResult;
import com.lordatec.flybus.customer.task.DelegatedResponseTask;
import com.lordatec.flybus.customer.task.ViewDisplay;

/**
 * 提交订单，提交中显示进度框，结果交给BookingPresenter
 */
class BuyTicketTask extends DelegatedResponseTask<BuyTicketRequest, BuyTicketResult> {
    final BookTicketV2Activity activity;

    BuyTicketTask(BookTicketV2Activity activity, ViewDisplay delegate) {
        super(delegate);
        this.activity = activity;
    }

    @Override
    protected RTResponse<BuyTicketResult> doInBackground(BuyTicketRequest... params) {
        // Only the first request is used, so execute must be given at least one.
        return activity.presenter.buyTicket(params[0]);
    }

    @Override
    public void onSuccess(BuyTicketResult result) {
        // The result goes to the presenter, not straight to the activity.
        activity.presenter.postBuyResult(result);
    }

    @Override
    public void onFailure(int code, BuyTicketResult result) {
        // The progress dialog is dismissed by the delegate; the person may submit again.
    }
}
