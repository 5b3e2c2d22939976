/*
 * Turns a click on any view into a station-detail request for the ticket the ticket view holds at
 * click time; a click while the view has no ticket does nothing.
 */
package com.lordatec.flybus.customer.view.widget;

import android.view.View;

/**
 * 点击车票视图时，打开该车票的站点详情
 */
class TicketStationClickListener implements View.OnClickListener {
    final TicketView ticketView;
    final TicketOperateListener listener;

    TicketStationClickListener(TicketView ticketView, TicketOperateListener listener) {
        this.ticketView = ticketView;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (ticketView.getTicket() != null) {
            listener.onStationDetail(ticketView.getTicket());
        }
    }
}
