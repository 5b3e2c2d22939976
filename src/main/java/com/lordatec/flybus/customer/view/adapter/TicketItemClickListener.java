/*
 * Forwards a click to the adapter with the ticket bound at creation; one instance serves both the
 * row and its button.
 */
package com.lordatec.flybus.customer.view.adapter;

import android.view.View;

import com.lordatec.flybus.customer.model.Ticket;

/**
 * 车票行或其“出示车票”按钮的点击
 */
class TicketItemClickListener implements View.OnClickListener {
    final TicketListAdapter adapter;
    final Ticket ticket;

    TicketItemClickListener(TicketListAdapter adapter, Ticket ticket) {
        this.adapter = adapter;
        this.ticket = ticket;
    }

    @Override
    public void onClick(View v) {
        adapter.onItemClick(ticket);
    }
}
