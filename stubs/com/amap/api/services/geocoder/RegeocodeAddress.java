package com.amap.api.services.geocoder;

/**
 * Stand-in for the AMap search SDK's reverse geocoding result: the address of the place nearest
 * the point.
 */
public class RegeocodeAddress {
    private final String formatAddress;

    RegeocodeAddress(String formatAddress) {
        this.formatAddress = formatAddress;
    }

    public String getFormatAddress() {
        return formatAddress;
    }
}
