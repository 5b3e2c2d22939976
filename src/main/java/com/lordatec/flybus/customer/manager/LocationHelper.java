/*
 * Wraps one AMap location client for single position fixes. The constructor sets up the client for
 * one high-accuracy fix with address lookup and registers an OnceLocationListener bound to this
 * helper. requestLocation records the caller's PoiListener and starts the fix. toPoi turns a
 * location result into a Poi, and lastPoi and poiListener are package-private fields open to other
 * classes in the package.
 */
package com.lordatec.flybus.customer.manager;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationClientOption.AMapLocationMode;
import com.lordatec.common.model.Poi;

public class LocationHelper {
    private static volatile LocationHelper instance;
    private static final String TAG = LocationHelper.class.getSimpleName();
    private AMapLocationClient locationClient = null;
    private OnceLocationListener locationListener;
    private Context context;

    private LocationHelper(Context context) {
        // The client and its listener are built on the application context because this instance
        // lives for the whole process.
        this.context = context.getApplicationContext();
        this.locationClient = new AMapLocationClient(this.context);
        this.locationListener = new OnceLocationListener(this);
        this.locationClient.setLocationListener(this.locationListener);
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationMode.Hight_Accuracy);
        option.setNeedAddress(true);
        // Each startLocation call triggers one new request rather than periodic updates. Mock
        // locations are turned off below.
        option.setOnceLocation(true);
        option.setWifiActiveScan(true);
        option.setMockEnable(false);
        option.setInterval(0L);
        this.locationClient.setLocationOption(option);
    }

    public static LocationHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (LocationHelper.class) {
                if (instance == null) {
                    instance = new LocationHelper(context);
                }
            }
        }

        return instance;
    }

    public void startLocation() {
        this.locationClient.startLocation();
    }

    /**
     * 将定位结果转换为Poi，定位失败时返回null
     */
    Poi toPoi(AMapLocation mapLocation) {
        String errorInfo = "";
        Poi location = null;
        // Error code 0 marks a successful fix. Any other code, or a null result, is logged and
        // yields null.
        if (mapLocation != null && mapLocation.getErrorCode() == 0) {
            location = new Poi(mapLocation.getLongitude(), mapLocation.getLatitude());
            location.setTitle(mapLocation.getPoiName());
            location.setAddress(mapLocation.getAddress());
            String cityCode = mapLocation.getCityCode();
            // The city code is copied only when it is non-empty and all digits; otherwise the
            // Poi's city code stays unset.
            if (!TextUtils.isEmpty(cityCode) && TextUtils.isDigitsOnly(cityCode)) {
                location.setCityCode(mapLocation.getCityCode());
            }

            location.setCityName(mapLocation.getCity());
        } else {
            errorInfo = "mapLocation=" + mapLocation;
            if (mapLocation != null) {
                errorInfo = errorInfo + ",ErrorCode=" + mapLocation.getErrorCode();
            }

            Log.e(TAG, errorInfo);
        }

        return location;
    }

    Poi lastPoi;
    PoiListener poiListener;


    public void requestLocation(PoiListener listener) {
        // Only one PoiListener is kept, so a second call replaces the listener passed by the
        // first.
        this.poiListener = listener;
        this.startLocation();
    }

    public Poi getLastPoi() {
        return this.lastPoi;
    }
}
