package com.amap.api.maps.model;

/**
 * Stand-in for the AMap map SDK's image factory: images from the app's drawable resources.
 */
public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
