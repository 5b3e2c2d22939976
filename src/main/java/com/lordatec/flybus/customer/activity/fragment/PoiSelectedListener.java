/*
 * Located-POI callback for PositionResultFragment. After the fragment is destroyed it does
 * nothing; otherwise it stores the location and updates the adapter.
 */
package com.lordatec.flybus.customer.activity.fragment;

import com.lordatec.common.model.Poi;
import com.lordatec.flybus.customer.manager.PoiListener;

class PoiSelectedListener implements PoiListener {

    final PositionResultFragment fragment;

    PoiSelectedListener(PositionResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPoiLocated(Poi location) {
        if (!fragment.destroyed) {
            // A non-null location that fails verify is stored as null, so cityPoi ends up either
            // null or verified. The adapter's locating indicator is turned off in both cases.
            fragment.cityPoi = location != null && !location.verify() ? null : location;
            if (fragment.adapter != null) {
                fragment.adapter.setShowLocating(false);
                fragment.adapter.setCurrentLocation(fragment.cityPoi);
            }
        }
    }
}
