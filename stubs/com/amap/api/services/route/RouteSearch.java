package com.amap.api.services.route;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceTable;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the AMap search SDK's route planner. A drive route is the straight segments from
 * the start through the points to pass to the end: its distance is their great-circle length, its
 * duration that length at {@link #DRIVE_SPEED}. Areas and roads to avoid are not known to it.
 */
public class RouteSearch {
    /** Mean driving speed of the stand-in, in metres a second (30 km/h). */
    public static final float DRIVE_SPEED = 30000f / 3600f;

    /**
     * The context is not needed.
     */
    public RouteSearch(Context context) {
    }

    /**
     * Plans at once on the calling thread.
     *
     * @throws AMapException without a start or an end
     */
    public DriveRouteResult calculateDriveRoute(DriveRouteQuery query) throws AMapException {
        if (query == null || query.fromAndTo == null || query.fromAndTo.from == null || query.fromAndTo.to == null) {
            throw new AMapException(AMapException.CODE_INVALID_PARAMS, "no start or end");
        }
        List<LatLonPoint> points = new ArrayList<LatLonPoint>();
        points.add(query.fromAndTo.from);
        if (query.passedByPoints != null) {
            points.addAll(query.passedByPoints);
        }
        points.add(query.fromAndTo.to);
        float distance = 0;
        for (int i = 1; i < points.size(); i++) {
            distance += PlaceTable.distance(points.get(i - 1), points.get(i));
        }
        List<DrivePath> paths = new ArrayList<DrivePath>();
        paths.add(new DrivePath(distance, distance / DRIVE_SPEED, String.valueOf(query.mode)));
        return new DriveRouteResult(paths);
    }

    /**
     * A route's start and end.
     */
    public static class FromAndTo {
        final LatLonPoint from;
        final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }
    }

    /**
     * A drive route to plan: start and end, the planning mode, points to pass, areas and a road to
     * avoid.
     */
    public static class DriveRouteQuery {
        final FromAndTo fromAndTo;
        final int mode;
        final List<LatLonPoint> passedByPoints;
        final List<List<LatLonPoint>> avoidPolygons;
        final String avoidRoad;

        public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedByPoints,
                               List<List<LatLonPoint>> avoidPolygons, String avoidRoad) {
            this.fromAndTo = fromAndTo;
            this.mode = mode;
            this.passedByPoints = passedByPoints;
            this.avoidPolygons = avoidPolygons;
            this.avoidRoad = avoidRoad;
        }
    }
}
