/*
 * Delivers route load results for RouteListViewModel. It raises the loading flag at start, pushes
 * each route list into routeList, lowers the flag on completion and forwards errors through
 * emitThrowable().
 */
package com.lordatec.flybus.customer.viewmodel;

import com.lordatec.flybus.customer.model.Route;

import java.util.List;

import rx.Subscriber;

class RouteListSubscriber extends Subscriber {
    final RouteListViewModel owner;

    RouteListSubscriber(final RouteListViewModel owner) {
        super();
        this.owner = owner;
    }

    public void onRoutes(final List<Route> list) {
        this.owner.routeList.onNext(list);
    }

    @Override
    public void onCompleted() {
        this.owner.emitLoadingFlag(false);
    }

    @Override
    public void onError(final Throwable t) {
        this.owner.emitThrowable(t);
    }

    @Override
    public void onNext(final Object arg) {
        this.onRoutes(((List) arg));
    }

    @Override
    public void onStart() {
        this.owner.emitLoadingFlag(true);
    }
}
