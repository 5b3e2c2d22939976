/*
 * Map tap listener that hides the fragment's pre marker wherever the map is tapped. The tapped
 * coordinates are ignored.
 */
package com.lordatec.flybus.customer.activity.fragment;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;

/**
 *
 * 地图上的点击监听器，默认就是隐藏提示框
 *
 */
class MapClickListener implements AMap.OnMapClickListener {

    final BusLineMapFragment fragment;

    MapClickListener(BusLineMapFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 监听用户对地图点击
     */
    @Override
    public void onMapClick(LatLng latLng) {
        fragment.hidePreMarker();
    }
}
