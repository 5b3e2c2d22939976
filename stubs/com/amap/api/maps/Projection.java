package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

/**
 * Stand-in for the AMap map SDK's projection: converts between points on the earth and pixels of
 * the map view, in Web Mercator with 256-pixel tiles, the camera target at the view's centre.
 */
public class Projection {
    private static final double TILE = 256;

    private final double centerX;
    private final double centerY;
    private final double scale;
    private final int width;
    private final int height;

    Projection(CameraPosition camera, int width, int height) {
        this.centerX = worldX(camera.target.longitude);
        this.centerY = worldY(camera.target.latitude);
        this.scale = Math.pow(2, camera.zoom);
        this.width = width;
        this.height = height;
    }

    public Point toScreenLocation(LatLng latLng) {
        return new Point((int) Math.round((worldX(latLng.longitude) - centerX) * scale + width / 2.0),
                (int) Math.round((worldY(latLng.latitude) - centerY) * scale + height / 2.0));
    }

    public LatLng fromScreenLocation(Point point) {
        return new LatLng(latitude(centerY + (point.y - height / 2.0) / scale),
                longitude(centerX + (point.x - width / 2.0) / scale));
    }

    /** Pixels from the west edge of the world at zoom 0. */
    static double worldX(double longitude) {
        return (longitude + 180) / 360 * TILE;
    }

    /** Pixels from the north edge of the world at zoom 0. */
    static double worldY(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * TILE;
    }

    static double longitude(double worldX) {
        return worldX / TILE * 360 - 180;
    }

    static double latitude(double worldY) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * worldY / TILE))));
    }
}
