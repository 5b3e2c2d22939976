/*
 * Handles the result of a ticket purchase for BookTicketActivity: status 1 moves on to payment,
 * and any other status goes to the shared booking error handler.
 */
package com.lordatec.flybus.customer.activity;

import com.lordatec.flybus.customer.manager.BookTicketErrorHandler;
import com.lordatec.flybus.customer.model.OrderPayInfo;
import com.lordatec.flybus.customer.net.request.BuyTicketResult;

import rx.functions.Action1;

class BuyTicketResultAction implements Action1 {
    final BookTicketActivity activity;

    BuyTicketResultAction(BookTicketActivity activity) {
        this.activity = activity;
    }

    public void handleBuyTicketResult(BuyTicketResult buyTicketResult) {
        int status = buyTicketResult.getStatus();
        if (status == 1) {
            // The pay info combines the activity's current start and end points and the chosen
            // ride dates with the server's order id.
            OrderPayInfo orderPayInfo = new OrderPayInfo(activity.startPoi, activity.endPoi, buyTicketResult.getOrderId());
            orderPayInfo.setRideDates(activity.calendarView.getSelectedDates());
            OrderPayActivity.launch(activity, orderPayInfo);
        } else {
            BookTicketErrorHandler.getInstance().handleBuyResult(activity, buyTicketResult);
        }
    }

    @Override
    public void call(Object data) {
        // The cast throws ClassCastException if anything other than a BuyTicketResult arrives.
        handleBuyTicketResult((BuyTicketResult) data);
    }
}
