/*
 * Reacts to a station being picked on the route map. It refreshes the activity's boarding and
 * alighting stations from stopSelection and redraws both on the map fragment. Then it focuses the
 * picked station and forwards the new choice to the matching view model subject.
 */
package com.lordatec.flybus.customer.activity;

import com.lordatec.flybus.customer.activity.fragment.BusLineMapFragment;
import com.lordatec.flybus.customer.model.Station;
import com.lordatec.flybus.customer.view.adapter.StationSelectListener;

class RouteMapStationListener implements StationSelectListener {
    final RouteDetailActivity activity;
    final BusLineMapFragment fragment;
    
    RouteMapStationListener(RouteDetailActivity activity, BusLineMapFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }
    
    @Override
    public void onClick(Station station, int type) {
        // Only reads stopSelection, so it must already hold the new choice by the time this
        // listener runs.
        Station[] stops = { activity.stopSelection.getOnStation(), activity.stopSelection.getOffStation() };
        activity.updateStations(stops);
        fragment.renderUpAndOffStation(activity.stopSelection.getOnStation(), activity.stopSelection.getOffStation());
        fragment.focusStation(station);
        // Type 1 sends the on station; any other type is treated as the off station.
        if (type == 1) {
            activity.mViewModel.getOnStopSelected.onNext(activity.stopSelection.getOnStation());
        } else {
            activity.mViewModel.getOffStopSelected.onNext(activity.stopSelection.getOffStation());
        }
    }
}
