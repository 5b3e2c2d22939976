/*
 * Subscriber of RouteListViewModel.reloadRequests: each emission reloads routes through
 * owner.loadRoutes(), which first cancels any load still running.
 */
package com.lordatec.flybus.customer.viewmodel;

import rx.functions.Action1;

class ReloadLoadAction implements Action1 {
    final RouteListViewModel owner;

    ReloadLoadAction(final RouteListViewModel owner) {
        super();
        this.owner = owner;
    }

    public void onReload(final Void v) {
        this.owner.loadRoutes();
    }

    @Override
    public void call(final Object arg) {
        this.onReload(((Void) arg));
    }
}
