/*
 * Intercepts AMap location callbacks. An error-free fix has its time overwritten with server time
 * and is cached in LocationClientFactory.lastLocation. Every callback, failed ones included, is
 * then passed on to the delegate.
 */
package com.lordatec.flybus.customer.startup;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.lordatec.common.provider.ServiceDateProvider;

/**
 * 位置监听服务包装器
 * 运用服务器时间给位置确定时间
 */
final class LocationListenerWrapper implements AMapLocationListener {
    final Context context;
    final AMapLocationListener delegate;

    LocationListenerWrapper(Context context, AMapLocationListener listener) {
        this.context = context;
        this.delegate = listener;
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // Error code 0 marks a successful fix. Null or failed results are still forwarded but are
        // never cached or re-timed.
        if (location != null && location.getErrorCode() == 0) {
            location.setTime(ServiceDateProvider.getInstance(context).getServiceTime().getTime());
            LocationClientFactory.lastLocation = location;
        }
        if (delegate != null)
            delegate.onLocationChanged(location);
    }
}
