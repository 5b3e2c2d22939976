package com.amap.api.services.core;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Part of the stand-in for the AMap search SDK (no such class in the SDK): the places that the
 * stand-in's searches, geocoding and routes work over, read once from places.csv beside this class
 * (stubs/, on the class path). One place a line: title,address,latitude,longitude,city name,city
 * code,province code; lines starting with '#' are comments.
 */
public final class PlaceTable {
    private static final String DATA_FILE = "places.csv";
    private static List<PoiItem> places;

    private PlaceTable() {
    }

    public static synchronized List<PoiItem> places() throws AMapException {
        if (places == null) {
            InputStream in = PlaceTable.class.getResourceAsStream(DATA_FILE);
            if (in == null) {
                throw new AMapException(AMapException.CODE_NO_DATA, DATA_FILE + " is not on the class path");
            }
            List<PoiItem> read = new ArrayList<PoiItem>();
            try {
                BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
                String line;
                while ((line = reader.readLine()) != null) {
                    if (line.trim().isEmpty() || line.startsWith("#")) {
                        continue;
                    }
                    String[] f = line.split(",", -1);
                    read.add(new PoiItem(f[0], f[1], new LatLonPoint(Double.parseDouble(f[2]), Double.parseDouble(f[3])),
                            f[4], f[5], f[6]));
                }
                reader.close();
            } catch (IOException | RuntimeException e) {
                throw new AMapException(AMapException.CODE_NO_DATA, DATA_FILE + ": " + e);
            }
            places = Collections.unmodifiableList(read);
        }
        return places;
    }

    /**
     * @return the great-circle distance between the points, in metres
     */
    public static float distance(LatLonPoint from, LatLonPoint to) {
        return AMapUtils.calculateLineDistance(new LatLng(from.getLatitude(), from.getLongitude()),
                new LatLng(to.getLatitude(), to.getLongitude()));
    }

    /**
     * @return the place nearest the point
     */
    public static PoiItem nearest(LatLonPoint point) throws AMapException {
        PoiItem nearest = null;
        float best = Float.MAX_VALUE;
        for (PoiItem place : places()) {
            float distance = distance(point, place.getLatLonPoint());
            if (distance < best) {
                best = distance;
                nearest = place;
            }
        }
        if (nearest == null) {
            throw new AMapException(AMapException.CODE_NO_DATA, "no places");
        }
        return nearest;
    }
}
