package com.amap.api.services.core;

/**
 * Stand-in for the AMap search SDK's place: name (title), address (snippet), point, city and
 * province. The stand-in's places come from {@link PlaceTable}.
 */
public class PoiItem {
    private final String title;
    private final String snippet;
    private final LatLonPoint latLonPoint;
    private final String cityName;
    private final String cityCode;
    private final String provinceCode;

    /**
     * The SDK's constructor takes an id, point, title and snippet; this one takes no id but adds
     * city and province fields.
     */
    public PoiItem(String title, String snippet, LatLonPoint latLonPoint, String cityName, String cityCode,
                   String provinceCode) {
        this.title = title;
        this.snippet = snippet;
        this.latLonPoint = latLonPoint;
        this.cityName = cityName;
        this.cityCode = cityCode;
        this.provinceCode = provinceCode;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    @Override
    public String toString() {
        return title;
    }
}
