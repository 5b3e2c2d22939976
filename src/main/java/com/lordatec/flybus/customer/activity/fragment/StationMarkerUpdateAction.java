/*
 * Recolours every station marker from a selection array. Entry 0 gets the departure icon, entry 1
 * gets the destination icon, and every other marker gets its normal per-station bitmap. The map is
 * then asked to redraw.
 */
package com.lordatec.flybus.customer.activity.fragment;

import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Marker;
import com.lordatec.flybus.customer.R;
import com.lordatec.flybus.customer.model.Station;

import rx.functions.Action1;

/**
 *
 * 更新站点标记
 *
 */
class StationMarkerUpdateAction implements Action1<Station[]> {

    final BusLineMapFragment fragment;

    StationMarkerUpdateAction(BusLineMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(Station[] stations) {
        refreshStationMarkers(stations);
    }

    /**
     * 刷新停靠点标记的图标
     */
    void refreshStationMarkers(Station[] stations) {
        // For a null or empty array both stays null, so no marker equals them and every marker
        // falls back to its normal icon. A one-element array marks only the departure.
        Station fStation = null;
        Station sStation = null;
        if (stations != null && stations.length > 0) {
            fStation = stations[0];
            if (stations.length > 1) {
                sStation = stations[1];
            }
        }
        // Each marker's object must be a non-null Station, since it is dereferenced for equals and
        // cast below. Example: with [A, B], marker A gets departure, marker B gets destination,
        // and C keeps its default.
        for (Marker marker : fragment.stationMarkerList) {
            if (marker.getObject().equals(fStation)) {
                marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.poi_marker_departure));
            } else if (marker.getObject().equals(sStation)) {
                marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.poi_marker_destination));
            } else {
                marker.setIcon(fragment.getStationMarkerBitmap((Station) marker.getObject()));
            }
        }
        // This forces a redraw so the new icons show without waiting for other map activity.
        fragment.mAmap.runOnDrawFrame();
    }
}
