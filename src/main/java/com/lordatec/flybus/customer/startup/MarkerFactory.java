package com.lordatec.flybus.customer.startup;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.lordatec.flybus.customer.R;

/**
 * 地图标记工厂
 */
public class MarkerFactory {
    /**
     * 创建地图标记
     *
     * @param aMap   地图
     * @param icon   标记图标
     * @param pos    标记点坐标
     * @param anchorX 水平锚点相对坐标
     * @param anchorY 竖直锚点相对坐标
     * @return 地图标记
     */
    public static Marker createMarker(AMap aMap, BitmapDescriptor icon, LatLng pos, float anchorX, float anchorY) {
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.icon(icon);
        markerOptions.position(pos);
        // The anchor is relative to the icon: 0.5, 0.5 puts the icon's centre on pos, and 0.5, 1
        // would put its bottom centre there.
        markerOptions.anchor(anchorX, anchorY);
        markerOptions.snippet("");
        // The marker is added to aMap at once and returned so the caller can update it.
        return aMap.addMarker(markerOptions);
    }

    /**
     * 创建默认地图标记
     *
     * @param aMap 地图
     * @param pos  标记点坐标
     * @return 地图标记
     */
    public static Marker createDefaultMarker(AMap aMap, LatLng pos) {
        // Centred on pos; the descriptor is loaded again from the resource on every call.
        return createMarker(aMap, BitmapDescriptorFactory.fromResource(R.drawable.ic_start), pos, 0.5f, 0.5f);
    }
}
