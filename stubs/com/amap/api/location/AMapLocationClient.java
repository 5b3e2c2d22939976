package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Properties;

/**
 * Stand-in for the AMap location SDK's client (a device). It reports the position its setting
 * gives: the class-path file com/amap/api/location/location.properties (stubs/), each of whose keys
 * a system property "amap.location." + key overrides (latitude, longitude, city, cityCode, address,
 * poiName). Fixes reach the listener on the main looper, once or every interval until stopped.
 */
public class AMapLocationClient {
    private static final String SETTING_FILE = "location.properties";
    private static final String PROPERTY_PREFIX = "amap.location.";
    private static final String[] KEYS = {"latitude", "longitude", "city", "cityCode", "address", "poiName"};
    /** Shortest time between two fixes, in milliseconds. */
    private static final long MIN_INTERVAL = 1000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started = false;

    private final Runnable deliver = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            if (option.onceLocation) {
                started = false;
            } else {
                handler.postDelayed(this, Math.max(option.interval, MIN_INTERVAL));
            }
            if (listener != null) {
                listener.onLocationChanged(locate(option.needAddress));
            }
        }
    };

    /**
     * The context is not needed: the position comes from the setting.
     */
    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /**
     * (Re)starts: the first fix is posted to the main looper at once.
     */
    public void startLocation() {
        handler.removeCallbacks(deliver);
        started = true;
        handler.post(deliver);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(deliver);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    /**
     * Builds a fix from the setting, read again each time so a change shows in the next fix.
     */
    static AMapLocation locate(boolean needAddress) {
        Properties setting = readSetting();
        AMapLocation location = new AMapLocation("lbs");
        location.setTime(System.currentTimeMillis());
        try {
            location.setLatitude(Double.parseDouble(setting.getProperty("latitude")));
            location.setLongitude(Double.parseDouble(setting.getProperty("longitude")));
        } catch (NullPointerException | NumberFormatException e) {
            location.errorCode = AMapLocation.ERROR_CODE_INVALID_PARAMETER;
            location.errorInfo = "no position in the setting (" + e.getMessage() + ")";
            return location;
        }
        if (needAddress) {
            location.city = setting.getProperty("city", "");
            location.cityCode = setting.getProperty("cityCode", "");
            location.address = setting.getProperty("address", "");
            location.poiName = setting.getProperty("poiName", "");
        }
        return location;
    }

    private static Properties readSetting() {
        Properties setting = new Properties();
        InputStream in = AMapLocationClient.class.getResourceAsStream(SETTING_FILE);
        if (in != null) {
            try {
                setting.load(new InputStreamReader(in, "UTF-8"));
                in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        for (String key : KEYS) {
            String value = System.getProperty(PROPERTY_PREFIX + key);
            if (value != null) {
                setting.setProperty(key, value);
            }
        }
        return setting;
    }
}
