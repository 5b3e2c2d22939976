package com.lordatec.flybus.customer.manager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.lordatec.common.model.Poi;

/**
 * Receives the one-shot fixes of LocationHelper's client. A fix that yields a Poi becomes the last
 * Poi; the listener of the pending request is handed the result (null on failure) once and then
 * dropped.
 */
class OnceLocationListener implements AMapLocationListener {
    private final LocationHelper helper;

    OnceLocationListener(LocationHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onLocationChanged(AMapLocation mapLocation) {
        Poi poi = helper.toPoi(mapLocation);
        if (poi != null) {
            helper.lastPoi = poi;
        }
        PoiListener listener = helper.poiListener;
        helper.poiListener = null;
        if (listener != null) {
            listener.onPoiLocated(poi);
        }
    }
}
