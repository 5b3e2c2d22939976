package com.amap.api.maps.model;

/**
 * Stand-in for the AMap map SDK's marker or texture image. It keeps the drawable resource id; the
 * map view draws it with its own resources.
 */
public final class BitmapDescriptor {
    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getResourceId() {
        return resourceId;
    }
}
