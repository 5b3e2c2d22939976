/*
 * Subscriber of RouteListViewModel.startRequests: each emission calls owner.loadRoutes(), which
 * cancels any running load before starting a new one.
 */
package com.lordatec.flybus.customer.viewmodel;

import rx.functions.Action1;

class StartLoadAction implements Action1 {
    final RouteListViewModel owner;

    StartLoadAction(final RouteListViewModel owner) {
        super();
        this.owner = owner;
    }

    public void onStartRequested(final Void v) {
        this.owner.loadRoutes();
    }

    @Override
    public void call(final Object arg) {
        this.onStartRequested(((Void) arg));
    }
}
