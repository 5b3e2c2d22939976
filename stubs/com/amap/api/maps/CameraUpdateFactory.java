package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

/**
 * Stand-in for the AMap map SDK's camera move factory.
 */
public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    /**
     * Only four camera moves are made here, while the SDK's factory also has zoomIn, zoomOut,
     * scrollBy, newCameraPosition and more, so code calling those will not build against this
     * stub.
     */
    public static CameraUpdate changeLatLng(final LatLng target) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition camera, int width, int height) {
                return new CameraPosition(target, camera.zoom);
            }
        };
    }

    public static CameraUpdate zoomTo(final float zoom) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition camera, int width, int height) {
                return new CameraPosition(camera.target, zoom);
            }
        };
    }

    public static CameraUpdate newLatLngZoom(final LatLng target, final float zoom) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition camera, int width, int height) {
                return new CameraPosition(target, zoom);
            }
        };
    }

    /**
     * Centres the bounds and, on a view larger than the padding, zooms so they fill it less the
     * padding (pixels) on each side.
     */
    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, final int padding) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition camera, int width, int height) {
                double west = Projection.worldX(bounds.southwest.longitude);
                double east = Projection.worldX(bounds.northeast.longitude);
                double north = Projection.worldY(bounds.northeast.latitude);
                double south = Projection.worldY(bounds.southwest.latitude);
                LatLng center = new LatLng(Projection.latitude((north + south) / 2),
                        Projection.longitude((west + east) / 2));
                float zoom = camera.zoom;
                double fit = Math.min((width - 2 * padding) / (east - west), (height - 2 * padding) / (south - north));
                if (width > 2 * padding && height > 2 * padding && !Double.isInfinite(fit)) {
                    zoom = (float) (Math.log(fit) / Math.log(2));
                }
                return new CameraPosition(center, zoom);
            }
        };
    }
}
