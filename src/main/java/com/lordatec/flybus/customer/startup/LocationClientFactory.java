/*
 * Builds and starts a continuous, high-accuracy AMap location client. Its updates pass through
 * LocationListenerWrapper, which stamps them with server time and stores the latest error-free fix
 * in lastLocation. A newly built client hands that cached fix to the listener at once if it is
 * under a minute old.
 */
package com.lordatec.flybus.customer.startup;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * 位置客户端工厂
 */
public class LocationClientFactory {
    /**
     * Written by LocationListenerWrapper on each error-free fix and read by every client this
     * factory creates.
     */
    static AMapLocation lastLocation = null;

    public static AMapLocationClient createLocationClient(Context context, long interval, AMapLocationListener listener) {
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setNeedAddress(false);
        option.setOnceLocation(false);
        option.setWifiActiveScan(true);
        option.setMockEnable(false);
        option.setInterval(interval);
        // Uses the application context, so the client does not hold on to the caller's context.
        AMapLocationClient client = new AMapLocationClient(context.getApplicationContext());
        client.setLocationOption(option);
        client.setLocationListener(new LocationListenerWrapper(context, listener));
        client.startLocation();
        // 最近一分钟内的定位结果立即回调
        if (lastLocation != null && Math.abs(System.currentTimeMillis() - lastLocation.getTime()) < 60 * 1000 && listener != null) {
            listener.onLocationChanged(lastLocation);
        }
        return client;
    }

}
