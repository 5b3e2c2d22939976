/*
 * Subscriber of RouteListViewModel.refreshRequests: each emission reloads routes through
 * owner.loadRoutes(), which first cancels any load still running.
 */
package com.lordatec.flybus.customer.viewmodel;

import rx.functions.Action1;

class RefreshLoadAction implements Action1 {
    final RouteListViewModel owner;

    RefreshLoadAction(final RouteListViewModel owner) {
        super();
        this.owner = owner;
    }

    public void onRefresh(final Void v) {
        this.owner.loadRoutes();
    }

    @Override
    public void call(final Object arg) {
        this.onRefresh(((Void) arg));
    }
}
