/*
 * Map marker click handler for BusLineMapFragment. Station and bus markers call hidePreMarker and
 * then show their own info window; station clicks are also logged for analytics.
 */
package com.lordatec.flybus.customer.activity.fragment;

import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.lordatec.common.util.CollectionUtils;
import com.lordatec.flybus.customer.analytics.EventTracker;
import com.lordatec.flybus.customer.model.Bus;
import com.lordatec.flybus.customer.model.Station;

class MarkerClickListener implements AMap.OnMarkerClickListener {

    final BusLineMapFragment fragment;

    MarkerClickListener(BusLineMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Any marker carrying an object returns true, so AMap treats the click as consumed. A
        // marker without an object returns false and the map's default handling runs.
        boolean handled = false;
        Object tag = marker.getObject();
        // Tags that are neither Station nor Bus do nothing visible but are still reported as
        // handled.
        if (tag != null) {
            if (tag instanceof Station) {
                fragment.hidePreMarker();
                marker.showInfoWindow();
                if (fragment.mRoute != null && CollectionUtils.isNotEmpty(fragment.mRoute.getStations())) {
                    // While vSaveRoad is visible, the event is "Ride_point" with the station's
                    // 1-based position; for example, the third station logs "3", and a station
                    // missing from the list logs "0". Otherwise "Ldetail_point" is logged.
                    if (fragment.vSaveRoad != null && fragment.vSaveRoad.getVisibility() == View.VISIBLE) {
                        int index = fragment.mRoute.getStations().indexOf(tag) + 1;
                        EventTracker.trackEventWithParam(fragment.getActivity(),
                                "Ride_point", "nub", String.valueOf
                                        (index));
                    } else {
                        EventTracker.trackEvent(fragment.getActivity(), "Ldetail_point");
                    }
                }
            } else if (tag instanceof Bus) {
                fragment.hidePreMarker();
                marker.showInfoWindow();
            }

            handled = true;
        }

        return handled;
    }
}
