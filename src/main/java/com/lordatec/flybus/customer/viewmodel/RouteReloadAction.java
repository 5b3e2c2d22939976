/*
 * Subscriber of RouteDetailViewModel.reloadRequests: each emission fetches the detail again for
 * the route already stored in selectedRoute.
 */
package com.lordatec.flybus.customer.viewmodel;

import rx.functions.Action1;

class RouteReloadAction implements Action1 {
    final RouteDetailViewModel owner;

    RouteReloadAction(final RouteDetailViewModel owner) {
        super();
        this.owner = owner;
    }

    public void onReload(final Void v) {
        this.owner.loadRoute();
    }

    @Override
    public void call(final Object arg) {
        this.onReload(((Void) arg));
    }
}
