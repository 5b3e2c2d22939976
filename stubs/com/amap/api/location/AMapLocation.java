package com.amap.api.location;

import android.location.Location;

/**
 * Stand-in for the AMap location SDK's fix: a position with its error state and, when the option
 * asks for it, the address around it. Built by {@link AMapLocationClient} from its setting.
 */
public class AMapLocation extends Location {
    /** Error code of a successful fix. */
    public static final int LOCATION_SUCCESS = 0;
    /** Error code when the setting holds no usable position. */
    public static final int ERROR_CODE_INVALID_PARAMETER = 1;

    int errorCode = LOCATION_SUCCESS;
    String errorInfo = "success";
    String city = "";
    String cityCode = "";
    String address = "";
    String poiName = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getAddress() {
        return address;
    }

    public String getPoiName() {
        return poiName;
    }
}
