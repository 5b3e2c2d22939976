/*
 * Stores the chosen station as RouteDetailViewModel's get-on stop, replacing any earlier choice.
 */
package com.lordatec.flybus.customer.viewmodel;

import com.lordatec.flybus.customer.model.Station;

import rx.functions.Action1;

class SetOriginStation implements Action1<Station> {
    final RouteDetailViewModel owner;

    SetOriginStation(RouteDetailViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void call(Station station) {
        owner.getOnStop = station;
    }
}
