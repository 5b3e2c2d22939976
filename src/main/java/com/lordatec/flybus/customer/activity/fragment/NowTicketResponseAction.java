/*
 * Applies the current-ticket response to MainByBusFragment. A successful response hides the
 * loading content and renders the returned ticket; a null or failed response goes to the
 * fragment's error display.
 */
package com.lordatec.flybus.customer.activity.fragment;

import com.lordatec.common.net.response.RTResponse;
import com.lordatec.flybus.customer.model.Ticket;

import rx.functions.Action1;

class NowTicketResponseAction implements Action1<RTResponse<Ticket>> {
    final MainByBusFragment fragment;

    NowTicketResponseAction(MainByBusFragment mainByBusFragment) {
        this.fragment = mainByBusFragment;
    }

    public void showNowTicket(RTResponse<Ticket> ticketRTResponse) {
        if (ticketRTResponse != null && ticketRTResponse.isSuccess()) {
            fragment.insideDisplay.hideContent();
            fragment.renderNowTicket(ticketRTResponse.getData());
        } else {
            fragment.showError(ticketRTResponse);
        }

    }

    @Override
    public void call(RTResponse<Ticket> ticketRTResponse) {
        showNowTicket(ticketRTResponse);
    }
}
