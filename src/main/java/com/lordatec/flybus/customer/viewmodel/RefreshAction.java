/*
 * Reacts to a refresh signal, which carries no value, by having RouteDetailViewModel confirm the
 * route again.
 */
package com.lordatec.flybus.customer.viewmodel;

import rx.functions.Action1;

class RefreshAction implements Action1<Void> {
    final RouteDetailViewModel owner;

    RefreshAction(RouteDetailViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void call(Void aVoid) {
        owner.confirmRoute();
    }
}
