/*
 * Holds the backend's fixed data, read from JSON with Gson, and builds from it the maps the
 * handlers return: each station's times are a shift plus the summed time intervals before it, and
 * the code also derives the route line, distances, coupons, the version status and a bus position
 * interpolated between stops.
 */
package replacement.backend;

import com.google.gson.Gson;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

/**
 * The replacement backend's fixed data (routes, stops, schedules, regions, banners, coupon
 * activities, companies, version info, help pages), read from data.json, and what is computed from
 * it: the stations of a route with their times, the route line, distances and where a bus is.
 */
public class Catalog {

    public static class Version {
        int ver;
        String vt;
        String url;
        String upDes;
        int forceBelow;
        int disabledBelow;
    }

    public static class Region {
        String regionName;
        int regionNum;
    }

    public static class Scope {
        int type;
        String name;
    }

    public static class Discount {
        String numLimit;
        String discount;
    }

    public static class Banner {
        int bannerId;
        String image;
        String color;
        String linkUrl;
        int type;
    }

    public static class Stop {
        int stopId;
        String stopName;
        String stopDesc;
        String stopDetailAddress;
        double stopLon;
        double stopLat;
    }

    public static class RouteStation {
        int stopId;
        int onOffType;
        int timeInterval;
        int distanceInterval;
    }

    public static class Route {
        int routeId;
        String routeNum;
        String routeName;
        String routeDesc;
        int routeType;
        int routeWorkType;
        double amount;
        Double excessFare;
        int isEffective;
        int isExperience;
        int source;
        boolean hot;
        int regionNum;
        int companyId;
        String color;
        int capacity;
        int busiCapacity;
        int saleDays;
        int[] weekdays;
        String driverPhoneNum;
        Map<String, String> carInfo;
        int[] shifts;
        List<RouteStation> stations;
    }

    public static class Company {
        int busiId;
        String busiName;
        List<String> phones;
        List<Integer> routes;
    }

    public static class CouponType {
        int couponTypeId;
        String couponName;
        int couponType;
        double couponDeno;
        double discount;
        int discountLimit;
        int numLimit;
        int validDays;
        String couponInstruction;
        List<Scope> useScope;
    }

    public static class Activity {
        String activityNum;
        String name;
        String validUntil;
        boolean onePerUser;
        boolean newUsersOnly;
        List<CouponType> coupons;
    }

    public static class Page {
        String title;
        String body;
    }

    public static class Data {
        Version version;
        Discount discount;
        List<Region> regions;
        List<Banner> banners;
        List<Stop> stops;
        List<Route> routes;
        List<Company> companies;
        List<Activity> activities;
        Map<String, Page> pages;
    }

    public static final long DAY = 24L * 60 * 60 * 1000;

    final Data data;
    /** http://127.0.0.1:port, the prefix of the picture addresses the backend hands out */
    final String baseUrl;

    Catalog(Data data, String baseUrl) {
        this.data = data;
        this.baseUrl = baseUrl;
    }

    /**
     * Reads the data from a file path, or else from the class path (replacement/backend/data.json).
     */
    static Data load(String path) throws IOException {
        InputStream in = path != null ? new FileInputStream(path)
                : Catalog.class.getResourceAsStream("data.json");
        if (in == null) {
            throw new IOException("replacement/backend/data.json is not on the class path");
        }
        try {
            return new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Data.class);
        } finally {
            in.close();
        }
    }

    Route route(int routeId) {
        for (Route r : data.routes) {
            if (r.routeId == routeId) {
                return r;
            }
        }
        return null;
    }

    Stop stop(int stopId) {
        for (Stop s : data.stops) {
            if (s.stopId == stopId) {
                return s;
            }
        }
        return null;
    }

    /** Index of a stop on the route, or -1. */
    static int indexOf(Route route, int stopId) {
        for (int i = 0; i < route.stations.size(); i++) {
            if (route.stations.get(i).stopId == stopId) {
                return i;
            }
        }
        return -1;
    }

    /** Seconds from the start stop to the station at index. */
    static int offset(Route route, int index) {
        int sum = 0;
        for (int i = 1; i <= index; i++) {
            sum += route.stations.get(i).timeInterval;
        }
        return sum;
    }

    static int runTime(Route route) {
        return offset(route, route.stations.size() - 1);
    }

    static boolean hasShift(Route route, int shift) {
        for (int s : route.shifts) {
            if (s == shift) {
                return true;
            }
        }
        return false;
    }

    /** The first shift of a route, used where a request names none. */
    static int shiftOr(Route route, Integer shift) {
        return shift != null && shift > 0 ? shift : route.shifts[0];
    }

    /** Midnight (local time) of the day holding the given instant. */
    static long midnight(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    static boolean runsOn(Route route, long day) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(day);
        int weekday = (c.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1;
        for (int d : route.weekdays) {
            if (d == weekday) {
                return true;
            }
        }
        return false;
    }

    /** Great-circle distance in metres. */
    static double distance(double lat1, double lon1, double lat2, double lon2) {
        double r = 6371000;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * r * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    String picture(String name) {
        return baseUrl + "/img/" + name + ".png";
    }

    /** "lon,lat|lon,lat|…" through the route's stops. */
    String latLons(Route route) {
        StringBuilder sb = new StringBuilder();
        for (RouteStation rs : route.stations) {
            Stop s = stop(rs.stopId);
            if (sb.length() > 0) {
                sb.append('|');
            }
            sb.append(s.stopLon).append(',').append(s.stopLat);
        }
        return sb.toString();
    }

    /** A stop of the route for one shift: that shift's time there first among its schedules. */
    Map<String, Object> station(Route route, int index, int shift) {
        RouteStation rs = route.stations.get(index);
        Stop s = stop(rs.stopId);
        int off = offset(route, index);
        List<Map<String, Object>> schedules = new ArrayList<Map<String, Object>>();
        schedules.add(Json.map("startTime", shift + off));
        for (int sh : route.shifts) {
            if (sh != shift) {
                schedules.add(Json.map("startTime", sh + off));
            }
        }
        int last = route.stations.size() - 1;
        return Json.map("stopId", s.stopId, "stopName", s.stopName, "stopDesc", s.stopDesc,
                "stopDetailAddress", s.stopDetailAddress, "stopLat", s.stopLat, "stopLon", s.stopLon,
                "realSceneryUrl", picture("stop" + s.stopId),
                "stopType", index == 0 ? 1 : index == last ? 3 : 2,
                "timeInterval", rs.timeInterval, "distanceInterval", rs.distanceInterval,
                "schedules", schedules, "isEffective", 1, "arrivalTime", shift + off,
                "onOffType", rs.onOffType);
    }

    /**
     * A route as the screens read it, for one shift, with the rider's stops (-1: the route's first
     * boarding and last alighting stop).
     */
    Map<String, Object> routeJson(Route route, int shift, int upIndex, int offIndex) {
        int last = route.stations.size() - 1;
        List<Map<String, Object>> stations = new ArrayList<Map<String, Object>>();
        for (int i = 0; i <= last; i++) {
            stations.add(station(route, i, shift));
        }
        if (upIndex < 0) {
            upIndex = 0;
        }
        if (offIndex < 0) {
            offIndex = last;
        }
        Map<String, Object> m = Json.map("routeId", route.routeId, "routeName", route.routeName,
                "routeDesc", route.routeDesc, "routeNum", route.routeNum, "routeType", route.routeType,
                "routeWorkType", route.routeWorkType, "amount", route.amount, "excessFare", route.excessFare,
                "isEffective", route.isEffective, "isExperience", route.isExperience,
                "source", route.source, "startTime", shift, "runTime", runTime(route),
                "routeLatLons", latLons(route), "color", route.color, "stations", stations,
                "startStop", stations.get(0), "endStop", stations.get(last),
                "getUpStop", stations.get(upIndex), "getOffStop", stations.get(offIndex));
        return m;
    }

    /**
     * Where the bus of a shift is at the given time: on the line in proportion to the time passed
     * between stops; null before it is 30 minutes from leaving or 30 minutes after it arrived.
     */
    double[] busPosition(Route route, long departure, long now) {
        int run = runTime(route);
        if (now < departure - 30 * 60 * 1000L || now > departure + (run + 30 * 60) * 1000L) {
            return null;
        }
        double t = (now - departure) / 1000.0;
        Stop first = stop(route.stations.get(0).stopId);
        if (t <= 0) {
            return new double[] {first.stopLat, first.stopLon};
        }
        int sum = 0;
        for (int i = 1; i < route.stations.size(); i++) {
            RouteStation rs = route.stations.get(i);
            if (t <= sum + rs.timeInterval) {
                Stop a = stop(route.stations.get(i - 1).stopId);
                Stop b = stop(rs.stopId);
                double f = rs.timeInterval == 0 ? 1 : (t - sum) / rs.timeInterval;
                return new double[] {a.stopLat + (b.stopLat - a.stopLat) * f,
                        a.stopLon + (b.stopLon - a.stopLon) * f};
            }
            sum += rs.timeInterval;
        }
        Stop end = stop(route.stations.get(route.stations.size() - 1).stopId);
        return new double[] {end.stopLat, end.stopLon};
    }

    Map<String, Object> activityCoupon(CouponType t, long now) {
        return Json.map("couponTypeId", t.couponTypeId, "couponName", t.couponName,
                "couponDeno", t.couponDeno, "validStartDate", now, "validEndDate", now + t.validDays * DAY,
                "couponStatus", 1, "discountLimit", t.discountLimit, "couponInstruction", t.couponInstruction,
                "couponType", t.couponType, "numLimit", t.numLimit, "discount", t.discount,
                "useScope", t.useScope);
    }

    Activity activity(String activityNum) {
        for (Activity a : data.activities) {
            if (a.activityNum.equals(activityNum)) {
                return a;
            }
        }
        return null;
    }

    Company companyOf(String phone) {
        for (Company c : data.companies) {
            if (c.phones.contains(phone)) {
                return c;
            }
        }
        return null;
    }

    Map<String, Object> upgrade() {
        Version v = data.version;
        String url = v.url.startsWith("http") ? v.url : baseUrl + v.url;
        return Json.map("ver", v.ver, "vt", v.vt, "url", url, "upDes", v.upDes);
    }

    /** As the app reads it: 1 upgrade offered, 2 up to date, 3 no longer served, 4 forced upgrade. */
    int verStatus(int ver) {
        if (ver >= data.version.ver) {
            return 2;
        }
        return ver < data.version.disabledBelow ? 3 : ver < data.version.forceBelow ? 4 : 1;
    }
}
