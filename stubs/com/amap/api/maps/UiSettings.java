package com.amap.api.maps;

/**
 * Stand-in for the AMap map SDK's UI settings. The stand-in map draws no controls; it keeps the
 * setting.
 */
public class UiSettings {
    private boolean zoomControlsEnabled = true;

    UiSettings() {
    }

    public void setZoomControlsEnabled(boolean enabled) {
        this.zoomControlsEnabled = enabled;
    }

    public boolean isZoomControlsEnabled() {
        return zoomControlsEnabled;
    }
}
