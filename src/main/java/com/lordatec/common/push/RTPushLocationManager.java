/*
 * Process-wide singleton that finds the device's city code on demand by running a location client
 * and mapping its city zone to a code through the area provider. getCityCode blocks its caller for
 * up to five seconds on a shared lock while the client is started on the main looper; the location
 * callback stores the code, stops the client and wakes waiters. A nonzero code, once stored, is
 * returned without locking until resetCityCode clears it.
 */
package com.lordatec.common.push;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationClientOption.AMapLocationMode;
import com.amap.api.location.AMapLocationListener;
import com.lordatec.common.model.City;
import com.lordatec.common.provider.AreaXmlProvider;

public class RTPushLocationManager {

    private final static String TAG = "morn";
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance.
     */
    private volatile static RTPushLocationManager instance;
    Object lock = new Object();
    /**
     * Zero means unknown; it is read outside the lock as a fast path, hence volatile.
     */
    volatile int cityCode = 0;

    AreaXmlProvider mAreaXmlProvider;
    AMapLocationClient mLocationClient = null;

    Context mContext;

    private RTPushLocationManager(Context context) {
        mContext = context;
        mAreaXmlProvider = AreaXmlProvider.getInstance(context);
    }

    public static RTPushLocationManager getInstance(Context context) {
        if (instance == null) {
            synchronized (RTPushLocationManager.class) {
                if (instance == null) {
                    // The application context is kept so the singleton does not hold on to an
                    // Activity.
                    instance = new RTPushLocationManager(
                            context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public int getCityCode() {

        if (cityCode == 0) {
            synchronized (lock) {
                // Checked again because another caller may have stored the code while this one
                // waited for the lock.
                if (cityCode == 0) {
                    try {
                        // The client is created later on the main thread, so it can still be null
                        // here after an earlier post; once set, posting is skipped.
                        if (mLocationClient == null) {
                            // 定位需在主线程启动
                            new Handler(Looper.getMainLooper())
                                    .postAtFrontOfQueue(new Runnable() {

                                        @Override
                                        public void run() {
                                            mLocationClient = new AMapLocationClient(
                                                    mContext);
                                            mLocationClient
                                                    .setLocationListener(new MapLocationListener());

                                            AMapLocationClientOption option = new AMapLocationClientOption();
                                            option.setLocationMode(AMapLocationMode.Battery_Saving);
                                            // Address data is requested so the result carries a
                                            // city code.
                                            option.setNeedAddress(true);
                                            // Repeated updates every 5000 ms keep trying until a
                                            // city resolves, when the listener stops the client.
                                            option.setOnceLocation(false);
                                            option.setWifiActiveScan(true);
                                            option.setMockEnable(false);
                                            option.setInterval(5000);

                                            mLocationClient
                                                    .setLocationOption(option);

                                            mLocationClient.startLocation();
                                        }
                                    });
                        }
                        // 最多等待5秒定位结果
                        lock.wait(5000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        return cityCode;
    }

    public synchronized void resetCityCode() {
        // Going back to zero makes the next getCityCode locate again.
        cityCode = 0;
        notifyAll();
    }

    public class MapLocationListener implements AMapLocationListener {

        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {
                if (amapLocation.getErrorCode() == 0) {
                    City city = null;
                    String zone = amapLocation.getCityCode();
                    Log.i(TAG, "zone=" + zone);
                    // An empty zone leaves city null, so nothing is stored and updates continue.
                    if (!TextUtils.isEmpty(zone)) {
                        city = mAreaXmlProvider
                                .getCityByZone(zone);
                    }

                    synchronized (lock) {
                        if (city != null) {
                            // The client is stopped and destroyed so periodic updates end once a
                            // city is known.
                            if (mLocationClient != null) {
                                mLocationClient.stopLocation();
                                mLocationClient.onDestroy();
                                mLocationClient = null;
                            }
                            // Integer.valueOf throws NumberFormatException if the city code is not
                            // numeric.
                            cityCode = Integer.valueOf(city
                                    .getCode());
                            lock.notifyAll();
                        }
                    }
                } else {
                    Log.i(TAG,
                            "push location Error,ErrCode:"
                                    + amapLocation.getErrorCode() + ", errInfo:"
                                    + amapLocation.getErrorInfo());
                }
            } else {
                Log.i(TAG, "push amapLocation is null");
            }
        }

    }
}
