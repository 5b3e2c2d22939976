package com.amap.api.services.geocoder;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PlaceTable;
import com.amap.api.services.core.PoiItem;

/**
 * Stand-in for the AMap search SDK's geocoder, over the stand-in's {@link PlaceTable}: a point's
 * address is that of the nearest place.
 */
public class GeocodeSearch {
    /** Coordinates from a GPS receiver. */
    public static final String GPS = "gps";

    /**
     * The context is not needed: the places come from the class path.
     */
    public GeocodeSearch(Context context) {
    }

    /**
     * Looks up at once on the calling thread.
     *
     * @throws AMapException without a point, or when the places can't be read
     */
    public RegeocodeAddress getFromLocation(RegeocodeQuery query) throws AMapException {
        if (query == null || query.point == null) {
            throw new AMapException(AMapException.CODE_INVALID_PARAMS, "no point");
        }
        PoiItem nearest = PlaceTable.nearest(query.point);
        return new RegeocodeAddress(nearest.getSnippet());
    }
}
