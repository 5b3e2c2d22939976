package com.lordatec.flybus.customer.activity.fragment;

import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;

/**
 * Builds the info window of a station or bus marker with the fragment's renderMarkerWindow. The
 * whole window comes from the fragment, so the map adds no frame of its own.
 */
class MarkerInfoWindowAdapter implements AMap.InfoWindowAdapter {

    final BusLineMapFragment fragment;

    MarkerInfoWindowAdapter(BusLineMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // The marker being opened becomes the one hidePreMarker closes on the next tap.
        fragment.mPreMark = marker;
        return fragment.renderMarkerWindow(marker);
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }
}
