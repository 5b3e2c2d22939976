package com.lordatec.flybus.customer.activity;

import com.lordatec.flybus.customer.model.Route;

import rx.functions.Action1;

/**
 * Passes each emitted route, with this detail screen, to BookTicketActivity.start.
 */
class BookTicketAction implements Action1<Route> {
    final RouteDetailActivity activity;
    
    BookTicketAction (RouteDetailActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void call(Route route) {
        BookTicketActivity.start(activity, route);
    }
}
