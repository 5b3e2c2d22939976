package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

/**
 * Stand-in for the AMap map SDK's camera move, made by {@link CameraUpdateFactory}: gives the
 * camera that follows a current one on a view of the given size.
 */
public abstract class CameraUpdate {
    CameraUpdate() {
    }

    abstract CameraPosition apply(CameraPosition camera, int width, int height);
}
