/*
 * Maps each Long item to the same ticket given at construction, so a stream of numbers becomes a
 * repeated stream of that ticket.
 */
package com.lordatec.flybus.customer.activity.fragment;

import com.lordatec.flybus.customer.model.Ticket;

import rx.functions.Func1;

class TicketConstantFunc implements Func1<Long, Ticket> {
    final MainByBusFragment fragment;
    final Ticket ticket;

    TicketConstantFunc(MainByBusFragment mainByBusFragment, Ticket ticket) {
        this.fragment = mainByBusFragment;
        this.ticket = ticket;
    }

    public Ticket getTicket(Long aLong) {
        return ticket;
    }

    @Override
    public Ticket call(Long aLong) {
        return getTicket(aLong);
    }
}
