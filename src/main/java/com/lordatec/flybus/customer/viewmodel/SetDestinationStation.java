/*
 * Stores the chosen station as RouteDetailViewModel's get-off stop, replacing any earlier choice;
 * a null is stored as given.
 */
package com.lordatec.flybus.customer.viewmodel;

import com.lordatec.flybus.customer.model.Station;

import rx.functions.Action1;

class SetDestinationStation implements Action1<Station> {
    final RouteDetailViewModel owner;

    SetDestinationStation(RouteDetailViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void call(Station station) {
        owner.getOffStop = station;
    }
}
