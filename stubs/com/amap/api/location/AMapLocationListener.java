package com.amap.api.location;

/**
 * Stand-in for the AMap location SDK's listener: receives each fix of an {@link AMapLocationClient}
 * on the main thread.
 */
public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
