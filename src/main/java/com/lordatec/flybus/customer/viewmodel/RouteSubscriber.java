/*
 * Feeds a loaded Route into RouteDetailViewModel, raising the loading flag at the start, lowering
 * it on completion, and forwarding a failure through emitThrowable.
 */
package com.lordatec.flybus.customer.viewmodel;

import com.lordatec.flybus.customer.model.Route;

import rx.Subscriber;

class RouteSubscriber extends Subscriber<Route> {
    final RouteDetailViewModel owner;

    RouteSubscriber(RouteDetailViewModel owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onNext(Route route) {
        // selectedRoute is set before routeSubject emits, so observers that read it inside their
        // callback see the new route.
        owner.selectedRoute = route;
        owner.routeSubject.onNext(route);
    }

    @Override
    public void onCompleted() {
        owner.emitLoadingFlag(false);
    }

    @Override
    public void onError(Throwable throwable) {
        owner.emitThrowable(throwable);
    }

    @Override
    public void onStart() {
        owner.emitLoadingFlag(true);
    }
}
