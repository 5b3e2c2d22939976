package replacement.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import replacement.backend.Accounts.Session;
import replacement.backend.Catalog.Activity;
import replacement.backend.Catalog.Company;
import replacement.backend.Catalog.CouponType;
import replacement.backend.Catalog.Route;
import replacement.backend.Catalog.Stop;

/**
 * The paths of the replacement backend and their state in memory: orders, seats sold, tickets and
 * their states, refunds, coupons claimed and used, proposed lines and sign-ups, advice, pushed
 * messages. Every answer is computed from the data and the requests before it.
 */
public class Api {

    static final int UNPAID = 1, PAID = 2, REFUNDED = 3, CANCELLED = 4;
    static final long UNPAID_HOLD = 15 * 60 * 1000L;
    static final long SALE_CLOSE = 15 * 60 * 1000L;
    static final long LATE_SALE = 60 * 60 * 1000L;
    static final long REFUND_CLOSE = 30 * 60 * 1000L;
    static final double NEAR = 3000;

    static class Order {
        int orderId;
        long uid;
        Route route;
        int shift;
        int up, off;
        double pay;
        Coupon coupon;
        int status = UNPAID;
        long createTime;
        String dealId;
        List<Ticket> tickets = new ArrayList<Ticket>();
    }

    static class Ticket {
        int ticketId;
        Order order;
        long day;
        int routeShiftId;
        Integer busiOrderId;
        double price;
        double paid;
        boolean excess;
        int status = UNPAID;
        int isChecked;
        String qr;
    }

    static class Coupon {
        int couponId;
        long uid;
        String activityNum;
        CouponType type;
        long receiveDate;
        Order usedBy;
    }

    static class Custom {
        int id;
        long owner;
        JsonObject line;
        long created;
        Set<Long> joined = new LinkedHashSet<Long>();
    }

    private final Catalog catalog;
    private final Accounts accounts;
    private final String pushHost;
    private final int pushPort;
    Backend.Pusher pusher;

    private final List<Order> orders = new ArrayList<Order>();
    private final List<Coupon> coupons = new ArrayList<Coupon>();
    private final List<Custom> customs = new ArrayList<Custom>();
    private final List<Map<String, Object>> advice = new ArrayList<Map<String, Object>>();
    private final List<Map<String, Object>> demands = new ArrayList<Map<String, Object>>();
    private final Map<Integer, Map<String, Object>> messages = new LinkedHashMap<Integer, Map<String, Object>>();
    private final Map<String, Integer> shiftIds = new HashMap<String, Integer>();
    private final Map<Integer, long[]> shiftsById = new HashMap<Integer, long[]>();
    private int nextOrder = 1001, nextTicket = 50001, nextCoupon = 301, nextCustom = 71, nextShift = 9001, nextMessage = 1;

    Api(Catalog catalog, Accounts accounts, String pushHost, int pushPort) {
        this.catalog = catalog;
        this.accounts = accounts;
        this.pushHost = pushHost;
        this.pushPort = pushPort;
        clockOffset = 0;
    }

    /** How far the backend's clock is set from the machine's (POST /dev/clock). */
    static long clockOffset = 0;

    static long now() {
        return System.currentTimeMillis() + clockOffset;
    }

    static double round2(double v) {
        return new BigDecimal(v).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /** Paths that need a personal session; all others take any session. */
    static boolean personal(String path, JsonObject req) {
        if (path.equals("/bususer/findRouteList.do")) {
            return Json.integer(req, "hot", 2) == 3;
        }
        return !(path.equals("/user/sendCode.do") || path.equals("/bususer/versionUpdate.do")
                || path.equals("/bususer/getBanner.do") || path.equals("/bususer/search.do")
                || path.equals("/bususer/nearbyRoute.do") || path.equals("/bususer/findRouteDetail.do")
                || path.equals("/bususer/getRegionDict.do") || path.equals("/bususer/fuzzyQueryStopInfo.do")
                || path.equals("/bususer/getRealTimeRouteInfo.do") || path.equals("/bususer/findBusList.do")
                || path.equals("/bususer/getDiscountInfo.do") || path.startsWith("/serve/"));
    }

    static boolean known(String path) {
        return PATHS.contains(path);
    }

    private static final Set<String> PATHS = new HashSet<String>(java.util.Arrays.asList(
            "/user/sendCode.do", "/bususer/getUserInfo.do", "/bususer/versionUpdate.do", "/bususer/getBanner.do",
            "/bususer/search.do", "/bususer/findRouteList.do", "/bususer/nearbyRoute.do", "/bususer/getCompanyRoute.do",
            "/bususer/findRouteDetail.do", "/bususer/getRegionDict.do", "/bususer/fuzzyQueryStopInfo.do",
            "/bususer/getRealTimeRouteInfo.do", "/bususer/getBusPosition.do", "/bususer/findBusList.do",
            "/bususer/findOpenDays.do", "/bususer/buyTicket.do", "/bususer/cancelOrder.do", "/buspay/buildPayParams.do",
            "/buspay/queryPayResult.do", "/buspay/noMoneyPay.do", "/buspay/refund.do", "/bususer/myCouponList.do",
            "/bususer/activityNumsCheck.do", "/bususer/getCoupon.do", "/bususer/getDiscountInfo.do",
            "/bususer/getUserTickets.do", "/bususer/getTicektsByDate.do", "/bususer/getTicketDetilByShift.do",
            "/bususer/checkTicketWithPosition.do", "/bususer/myOrders.do", "/bususer/getMyTicketList.do",
            "/bususer/getMyTicketDetail.do", "/bususer/customization.do", "/bususer/commitDemand.do",
            "/bususer/myCustomized.do", "/bususer/signUp.do", "/bususer/gerLastCustomization.do", "/bususer/advice.do",
            "/serve/optServer.do", "/serve/getNewsBriefList.do", "/serve/dyn/getDetailById.do"));

    /** Answers one API path; the result is the bare data (null: empty body). */
    synchronized Object handle(String path, Session s, JsonObject req) {
        expireUnpaid();
        long uid = s.user == null ? 0 : s.user.uid;
        if (path.equals("/user/sendCode.do")) {
            accounts.sendCode(Json.str(req, "phoneNum"));
            return null;
        } else if (path.equals("/bususer/versionUpdate.do")) {
            return Json.map("verStatus", catalog.verStatus(s.ver), "verDet", catalog.upgrade());
        } else if (path.equals("/bususer/getBanner.do")) {
            return banners();
        } else if (path.equals("/bususer/getRegionDict.do")) {
            return catalog.data.regions;
        } else if (path.equals("/bususer/fuzzyQueryStopInfo.do")) {
            return stopsMatching(Json.str(req, "input"));
        } else if (path.equals("/bususer/findRouteList.do")) {
            return findRouteList(req, uid);
        } else if (path.equals("/bususer/nearbyRoute.do")) {
            return nearby(req);
        } else if (path.equals("/bususer/getCompanyRoute.do")) {
            return companyRoutes(req);
        } else if (path.equals("/bususer/search.do")) {
            return search(req, uid);
        } else if (path.equals("/bususer/findRouteDetail.do")) {
            Route r = catalog.route(Json.integer(req, "routeId", 0));
            Integer shift = Json.integerOrNull(req, "startTime");
            if (r == null || (shift != null && shift > 0 && !Catalog.hasShift(r, shift))) {
                throw new Backend.Rs(201);
            }
            return catalog.routeJson(r, Catalog.shiftOr(r, shift), -1, -1);
        } else if (path.equals("/bususer/getRealTimeRouteInfo.do")) {
            return realTime(Json.integer(req, "routeShiftId", 0));
        } else if (path.equals("/bususer/getBusPosition.do")) {
            int id = Json.has(req, "scheId") ? Json.integer(req, "scheId", 0) : Json.integer(req, "routeShiftId", 0);
            return busPosition(id);
        } else if (path.equals("/bususer/findBusList.do")) {
            return busList(Json.integer(req, "routeId", 0));
        } else if (path.equals("/bususer/getDiscountInfo.do")) {
            return catalog.data.discount;
        } else if (path.equals("/serve/optServer.do")) {
            return Json.map("serverIP", pushHost, "port", pushPort);
        } else if (path.equals("/serve/getNewsBriefList.do")) {
            List<Object> msgs = new ArrayList<Object>();
            for (JsonElement e : Json.list(req, "msgIds")) {
                Map<String, Object> m = messages.get(e.getAsInt());
                if (m != null) {
                    msgs.add(Json.map("id", m.get("id"), "isRich", 0, "msgSubTypeId", m.get("msgType"),
                            "simple", m.get("digest"), "time", m.get("time")));
                }
            }
            return Json.map("msgs", msgs);
        } else if (path.equals("/serve/dyn/getDetailById.do")) {
            Map<String, Object> m = messages.get(Json.integer(req, "msgId", 0));
            if (m == null) {
                throw new Backend.Rs(201);
            }
            return m;
        } else if (path.equals("/bususer/getUserInfo.do")) {
            return userInfo(s);
        } else if (path.equals("/bususer/findOpenDays.do")) {
            return openDays(req, s);
        } else if (path.equals("/bususer/buyTicket.do")) {
            return buy(req, s);
        } else if (path.equals("/bususer/cancelOrder.do")) {
            Order o = order(uid, Json.integer(req, "orderId", 0));
            if (o == null || o.status != UNPAID) {
                return Json.map("status", 2);
            }
            cancel(o);
            return Json.map("status", 1);
        } else if (path.equals("/buspay/buildPayParams.do")) {
            return payParams(req, uid);
        } else if (path.equals("/buspay/queryPayResult.do")) {
            Order o = order(uid, Json.integer(req, "orderId", 0));
            // settlementStatus 1 awaiting payment, 2 paid, 3 closed; orderStatus 1 valid, 2 cancelled
            if (o == null) {
                return Json.map("status", 2, "orderStatus", 2, "settlementStatus", 3);
            }
            return Json.map("status", 1, "orderStatus", o.status == CANCELLED ? 2 : 1,
                    "settlementStatus", o.status == UNPAID ? 1 : o.status == CANCELLED ? 3 : 2);
        } else if (path.equals("/buspay/noMoneyPay.do")) {
            Order o = order(uid, Json.integer(req, "orderId", 0));
            if (o == null || o.status != UNPAID) {
                return Json.map("status", 2);
            }
            if (o.pay > 0) {
                return Json.map("status", 3);
            }
            markPaid(o);
            return Json.map("status", 1);
        } else if (path.equals("/buspay/refund.do")) {
            return Json.map("statusCode", refund(req, uid));
        } else if (path.equals("/bususer/myCouponList.do")) {
            return myCoupons(req, uid);
        } else if (path.equals("/bususer/activityNumsCheck.do")) {
            return activities(req, uid);
        } else if (path.equals("/bususer/getCoupon.do")) {
            return Json.map("resultCode", claim(Json.str(req, "activityNum"), Json.integer(req, "couponTypeId", 0), uid));
        } else if (path.equals("/bususer/getUserTickets.do")) {
            return userTickets(req, uid);
        } else if (path.equals("/bususer/getTicektsByDate.do")) {
            return ticketsByDate(req, uid);
        } else if (path.equals("/bususer/getTicketDetilByShift.do")) {
            return ticketsOfShift(req, uid);
        } else if (path.equals("/bususer/checkTicketWithPosition.do")) {
            return Json.map("rsCode", checkIn(req, uid));
        } else if (path.equals("/bususer/myOrders.do")) {
            return myOrders(req, uid);
        } else if (path.equals("/bususer/getMyTicketList.do")) {
            return myTicketList(req, uid);
        } else if (path.equals("/bususer/getMyTicketDetail.do")) {
            return myTicketDetail(req, uid);
        } else if (path.equals("/bususer/customization.do")) {
            return customize(req, uid);
        } else if (path.equals("/bususer/commitDemand.do")) {
            Map<String, Object> d = Json.map("uid", uid, "contactsName", Json.str(req, "contactsName"),
                    "contactsPhone", Json.str(req, "contactsPhone"), "perNum", Json.integer(req, "perNum", 0),
                    "remark", Json.str(req, "remark"), "time", now());
            demands.add(d);
            System.out.println("[backend] company demand " + d);
            return Json.map();
        } else if (path.equals("/bususer/myCustomized.do")) {
            return myCustomized(uid);
        } else if (path.equals("/bususer/signUp.do")) {
            return signUp(req, uid);
        } else if (path.equals("/bususer/gerLastCustomization.do")) {
            Custom last = null;
            for (Custom c : customs) {
                if (c.owner == uid) {
                    last = c;
                }
            }
            if (last == null) {
                return null;
            }
            JsonObject line = last.line.deepCopy();
            line.addProperty("customizedId", last.id);
            return line;
        } else if (path.equals("/bususer/advice.do")) {
            String content = Json.str(req, "content");
            int type = Json.integer(req, "type", 1);
            // a rating of type 1 (satisfied) comes without text
            if (type != 1 && (content == null || content.trim().isEmpty())) {
                throw new Backend.Rs(-1);
            }
            Map<String, Object> a = Json.map("uid", uid, "type", type, "content", content, "time", now());
            advice.add(a);
            System.out.println("[backend] advice " + a);
            return null;
        }
        throw new Backend.Rs(-1);
    }

    // ---- routes -------------------------------------------------------------------------------

    private List<Object> banners() {
        List<Object> list = new ArrayList<Object>();
        for (Catalog.Banner b : catalog.data.banners) {
            String link = b.linkUrl.startsWith("/") ? catalog.baseUrl + b.linkUrl : b.linkUrl;
            list.add(Json.map("bannerId", b.bannerId, "picUrl", catalog.picture(b.image), "linkUrl", link, "type", b.type));
        }
        return list;
    }

    private List<Object> stopsMatching(String input) {
        List<Object> list = new ArrayList<Object>();
        if (input == null || input.trim().isEmpty()) {
            return list;
        }
        String key = input.trim().toLowerCase();
        for (Stop s : catalog.data.stops) {
            if ((s.stopName + s.stopDesc + s.stopDetailAddress).toLowerCase().contains(key)) {
                list.add(Json.map("poiId", String.valueOf(s.stopId), "address", s.stopName,
                        "addressDetail", s.stopDetailAddress, "lng", s.stopLon, "lat", s.stopLat));
            }
        }
        return list;
    }

    /** One list entry a shift of each route, the rider's stops by index (-1: the route's ends). */
    private List<Object> entries(List<Route> routes, Map<Route, int[]> stops) {
        List<Object> list = new ArrayList<Object>();
        for (Route r : routes) {
            int[] ud = stops == null ? null : stops.get(r);
            for (int shift : r.shifts) {
                list.add(catalog.routeJson(r, shift, ud == null ? -1 : ud[0], ud == null ? -1 : ud[1]));
            }
        }
        return list;
    }

    static List<Object> page(List<Object> all, JsonObject req) {
        int page = Math.max(1, Json.integer(req, "page", 1));
        int size = Json.integer(req, "pageSize", -1);
        if (size <= 0) {
            return all;
        }
        int from = Math.min(all.size(), (page - 1) * size);
        return new ArrayList<Object>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private List<Object> findRouteList(JsonObject req, long uid) {
        List<Route> routes = new ArrayList<Route>();
        Integer region = Json.integerOrNull(req, "regionNum");
        int hot = Json.integer(req, "hot", 2);
        for (Route r : catalog.data.routes) {
            if (hot == 3) {
                if (hasBought(uid, r)) {
                    routes.add(r);
                }
            } else if (r.isEffective == 1 && (region != null ? r.regionNum == region : r.hot)) {
                routes.add(r);
            }
        }
        return page(entries(routes, null), req);
    }

    private boolean hasBought(long uid, Route r) {
        for (Order o : orders) {
            if (o.uid == uid && o.route == r && o.status == PAID) {
                return true;
            }
        }
        return false;
    }

    /** The boarding stop nearest to a point: {index, metres}, or null if none is within reach. */
    private double[] nearestBoarding(Route r, Double lat, Double lon, double reach, int from, int onOff) {
        double[] best = null;
        for (int i = from; i < r.stations.size(); i++) {
            if (r.stations.get(i).onOffType != onOff) {
                continue;
            }
            Stop s = catalog.stop(r.stations.get(i).stopId);
            double d = Catalog.distance(lat, lon, s.stopLat, s.stopLon);
            if (d <= reach && (best == null || d < best[1])) {
                best = new double[] {i, d};
            }
        }
        return best;
    }

    private List<Object> byDistance(List<Route> candidates, Double lat, Double lon, double reach) {
        final Map<Route, Double> dist = new HashMap<Route, Double>();
        Map<Route, int[]> stops = new HashMap<Route, int[]>();
        List<Route> routes = new ArrayList<Route>();
        for (Route r : candidates) {
            if (lat == null || lon == null) {
                routes.add(r);
                dist.put(r, 0.0);
                continue;
            }
            double[] b = nearestBoarding(r, lat, lon, reach, 0, 1);
            if (b != null) {
                routes.add(r);
                dist.put(r, b[1]);
                stops.put(r, new int[] {(int) b[0], -1});
            }
        }
        Collections.sort(routes, new Comparator<Route>() {
            @Override
            public int compare(Route a, Route b) {
                return Double.compare(dist.get(a), dist.get(b));
            }
        });
        return entries(routes, stops);
    }

    private List<Object> nearby(JsonObject req) {
        List<Route> candidates = new ArrayList<Route>();
        int experience = Json.integer(req, "isExperience", 2);
        for (Route r : catalog.data.routes) {
            if (r.isEffective == 1 && r.isExperience == experience) {
                candidates.add(r);
            }
        }
        double reach = Json.integer(req, "distance", 5000);
        return page(byDistance(candidates, Json.real(req, "lat"), Json.real(req, "lon"), reach), req);
    }

    private List<Object> companyRoutes(JsonObject req) {
        List<Route> candidates = new ArrayList<Route>();
        int company = Json.integer(req, "companyId", 0);
        for (Route r : catalog.data.routes) {
            if (r.isEffective == 1 && r.companyId == company) {
                candidates.add(r);
            }
        }
        return page(byDistance(candidates, Json.real(req, "lat"), Json.real(req, "lon"), Double.MAX_VALUE), req);
    }

    private Map<String, Object> search(JsonObject req, long uid) {
        final Double sLat = Json.real(req, "startLat"), sLon = Json.real(req, "startLon");
        final Double eLat = Json.real(req, "endLat"), eLon = Json.real(req, "endLon");
        final Map<Route, Double> score = new HashMap<Route, Double>();
        Map<Route, int[]> stops = new HashMap<Route, int[]>();
        List<Route> routes = new ArrayList<Route>();
        for (Route r : catalog.data.routes) {
            if (r.isEffective != 1) {
                continue;
            }
            int up = -1, off = -1;
            double d = 0;
            if (sLat != null && sLon != null) {
                double[] b = nearestBoarding(r, sLat, sLon, NEAR, 0, 1);
                if (b == null) {
                    continue;
                }
                up = (int) b[0];
                d += b[1];
            }
            if (eLat != null && eLon != null) {
                double[] a = nearestBoarding(r, eLat, eLon, NEAR, Math.max(up, 0) + 1, 2);
                if (a == null) {
                    continue;
                }
                off = (int) a[0];
                d += a[1];
            }
            routes.add(r);
            score.put(r, d);
            stops.put(r, new int[] {up, off});
        }
        Collections.sort(routes, new Comparator<Route>() {
            @Override
            public int compare(Route a, Route b) {
                return Double.compare(score.get(a), score.get(b));
            }
        });
        List<Object> found = entries(routes, stops);
        int limit = Json.integer(req, "limit", 0);
        if (limit > 0 && found.size() > limit) {
            found = new ArrayList<Object>(found.subList(0, limit));
        }
        List<Object> proposed = new ArrayList<Object>();
        for (Custom c : customs) {
            boolean near = true;
            if (sLat != null && sLon != null) {
                near = Catalog.distance(sLat, sLon, c.line.get("homeLat").getAsDouble(), c.line.get("homeLon").getAsDouble()) <= NEAR;
            }
            if (near && eLat != null && eLon != null) {
                near = Catalog.distance(eLat, eLon, c.line.get("companyLat").getAsDouble(), c.line.get("companyLon").getAsDouble()) <= NEAR;
            }
            if (near) {
                proposed.add(Json.map("id", c.id, "startName", Json.str(c.line, "homeAddress"),
                        "endName", Json.str(c.line, "companyAddress"), "signUpTotal", signUps(c),
                        "startTime", Json.integer(c.line, "startWorkTime", -1),
                        "hasJoined", c.owner == uid || c.joined.contains(uid) ? 1 : 2));
            }
        }
        return Json.map("routes", found, "customizeds", proposed);
    }

    // ---- shifts on a day: ids, the driver's progress, the bus ---------------------------------

    private int shiftId(Route r, long day, int shift) {
        String key = r.routeId + "/" + day + "/" + shift;
        Integer id = shiftIds.get(key);
        if (id == null) {
            id = nextShift++;
            shiftIds.put(key, id);
            shiftsById.put(id, new long[] {r.routeId, day, shift});
        }
        return id;
    }

    private long[] shiftOf(int routeShiftId) {
        long[] s = shiftsById.get(routeShiftId);
        if (s == null) {
            throw new Backend.Rs(201);
        }
        return s;
    }

    private Map<String, Object> realTime(int routeShiftId) {
        long[] s = shiftOf(routeShiftId);
        Route r = catalog.route((int) s[0]);
        long departure = s[1] + s[2] * 1000;
        long now = now();
        Map<String, Object> m = Json.map("driverPhoneNum", r.driverPhoneNum);
        if (now < departure - 10 * 60 * 1000L) {
            return m;
        }
        int last = r.stations.size() - 1;
        if (now < departure) {
            m.putAll(Json.map("driverLastOperTime", departure - 10 * 60 * 1000L, "driverLastOperStopId",
                    r.stations.get(0).stopId, "driverLastOperType", 1, "driverLastOperStopType", 1));
            return m;
        }
        for (int i = last; i >= 0; i--) {
            long at = departure + Catalog.offset(r, i) * 1000L;
            if (at <= now) {
                m.putAll(Json.map("driverLastOperTime", at, "driverLastOperStopId", r.stations.get(i).stopId,
                        "driverLastOperType", i == last ? 1 : 2,
                        "driverLastOperStopType", i == 0 ? 1 : i == last ? 3 : 2));
                break;
            }
        }
        return m;
    }

    private Map<String, Object> busPosition(int routeShiftId) {
        long[] s = shiftOf(routeShiftId);
        Route r = catalog.route((int) s[0]);
        long now = now();
        double[] p = catalog.busPosition(r, s[1] + s[2] * 1000, now);
        return p == null ? null : Json.map("lat", p[0], "lon", p[1], "uploadTime", now);
    }

    private Map<String, Object> busList(int routeId) {
        Route r = catalog.route(routeId);
        if (r == null) {
            throw new Backend.Rs(201);
        }
        long now = now();
        long today = Catalog.midnight(now);
        List<Object> buses = new ArrayList<Object>();
        if (r.isEffective == 1 && Catalog.runsOn(r, today)) {
            for (int shift : r.shifts) {
                double[] p = catalog.busPosition(r, today + shift * 1000L, now);
                if (p != null) {
                    buses.add(Json.map("lat", p[0], "lon", p[1], "uploadTime", now));
                }
            }
        }
        return Json.map("buses", buses, "isEffective", r.isEffective);
    }

    // ---- booking ------------------------------------------------------------------------------

    private Integer standingOrder(Session s, Route r) {
        Company c = catalog.companyOf(s.user.phone);
        return c != null && c.routes.contains(r.routeId) && r.busiCapacity > 0 ? c.busiId * 1000 + r.routeId : null;
    }

    private int sold(Route r, long day, int shift, boolean business) {
        int n = 0;
        for (Order o : orders) {
            if (o.route == r && o.shift == shift && (o.status == UNPAID || o.status == PAID)) {
                for (Ticket t : o.tickets) {
                    if (t.day == day && t.status != REFUNDED && (t.busiOrderId != null) == business) {
                        n++;
                    }
                }
            }
        }
        return n;
    }

    private boolean holds(long uid, Route r, long day, int shift) {
        return holding(uid, r, day, shift) != null;
    }

    /** The user's order (unpaid or paid) holding a seat on that day's shift, or null. */
    private Order holding(long uid, Route r, long day, int shift) {
        for (Order o : orders) {
            if (o.uid == uid && o.route == r && o.shift == shift && (o.status == UNPAID || o.status == PAID)) {
                for (Ticket t : o.tickets) {
                    if (t.day == day && t.status != REFUNDED) {
                        return o;
                    }
                }
            }
        }
        return null;
    }

    private Map<String, Object> openDays(JsonObject req, Session s) {
        Route r = catalog.route(Json.integer(req, "routeId", 0));
        Integer asked = Json.integerOrNull(req, "startTime");
        if (r == null || (asked != null && asked > 0 && !Catalog.hasShift(r, asked))) {
            throw new Backend.Rs(201);
        }
        int shift = Catalog.shiftOr(r, asked);
        int up = Math.max(0, Catalog.indexOf(r, Json.integer(req, "getUpStopId", r.stations.get(0).stopId)));
        Integer standing = standingOrder(s, r);
        List<Object> days = new ArrayList<Object>();
        long now = now();
        long today = Catalog.midnight(now);
        for (int i = 0; r.isEffective == 1 && i < r.saleDays; i++) {
            long day = Catalog.midnight(today + i * Catalog.DAY + 2 * 60 * 60 * 1000L);
            long departure = day + shift * 1000L;
            long close = r.excessFare != null ? departure + LATE_SALE : departure - SALE_CLOSE;
            if (!Catalog.runsOn(r, day) || now > close) {
                continue;
            }
            Map<String, Object> bus = Json.map("startTime", shift, "capacity", r.capacity,
                    "soldTicketTotal", sold(r, day, shift, false), "isBought", holds(s.user.uid, r, day, shift) ? 1 : 2,
                    "busiCapacity", standing == null ? 0 : r.busiCapacity,
                    "busiSoldTicketTotal", standing == null ? 0 : sold(r, day, shift, true),
                    "busiOrderId", standing, "arrivalTime", shift + Catalog.offset(r, up));
            List<Object> buses = new ArrayList<Object>();
            buses.add(bus);
            days.add(Json.map("openDay", day, "scheBuses", buses));
        }
        return Json.map("isEffective", r.isEffective, "routeType", r.routeType, "routeWorkType", r.routeWorkType, "amount", r.amount,
                "excessFare", r.excessFare, "openDays", days);
    }

    /**
     * The statuses as the booking screen reads them: 1 ordered, 2 day not on sale yet, 3 no bus that
     * day, 4 route not running, 5 sold out, 6 excess fare changed, 7 price or coupon changed (the
     * screen reloads), 8 already booked, 9 an unpaid order holds the day, 12 stops or days invalid,
     * 13 sale closed, 14 seats of a company the user is not in; errorOpenDay names the day.
     */
    private static Map<String, Object> buyStatus(int status, long day) {
        return Json.map("status", status, "errorOpenDay", day);
    }

    private Map<String, Object> buy(JsonObject req, Session s) {
        long uid = s.user.uid;
        Route r = catalog.route(Json.integer(req, "routeId", 0));
        if (r == null || r.isEffective != 1) {
            return buyStatus(4, 0);
        }
        int upId = Json.integer(req, "getUpStopId", 0);
        int offId = Json.integer(req, "getOffStopId", 0);
        int up = Catalog.indexOf(r, upId);
        int off = Catalog.indexOf(r, offId);
        if (upId == 0 && offId == 0) {
            // the newer booking screen names no stops: the whole line, as findRouteDetail gives it
            up = 0;
            off = r.stations.size() - 1;
        }
        if (up < 0 || r.stations.get(up).onOffType != 1 || off <= up || r.stations.get(off).onOffType != 2) {
            return buyStatus(12, 0);
        }
        List<JsonElement> infos = Json.list(req, "buyInfos");
        if (infos.isEmpty()) {
            return buyStatus(12, 0);
        }
        long now = now();
        long lastDay = Catalog.midnight(now) + r.saleDays * Catalog.DAY;
        Integer standing = standingOrder(s, r);
        int shift = -1, personal = 0, business = 0, excess = 0;
        Set<Long> days = new HashSet<Long>();
        List<Ticket> tickets = new ArrayList<Ticket>();
        for (JsonElement e : infos) {
            JsonObject info = e.getAsJsonObject();
            long start = Json.number(info, "startTime", 0);
            long day = Catalog.midnight(start);
            int sh = (int) ((start - day) / 1000);
            if (day >= lastDay) {
                return buyStatus(2, day);
            }
            if (!Catalog.hasShift(r, sh) || !Catalog.runsOn(r, day)) {
                return buyStatus(3, day);
            }
            if (shift >= 0 && sh != shift) {
                return buyStatus(12, day);
            }
            shift = sh;
            Ticket t = new Ticket();
            t.day = day;
            t.busiOrderId = Json.integerOrNull(info, "busiOrderId");
            if (now > start - SALE_CLOSE) {
                if (r.excessFare == null || now > start + LATE_SALE) {
                    return buyStatus(13, day);
                }
                t.excess = true;
                excess++;
            }
            if (!days.add(day)) {
                return buyStatus(12, day);
            }
            Order held = holding(uid, r, day, sh);
            if (held != null) {
                return buyStatus(held.status == PAID ? 8 : 9, day);
            }
            if (t.busiOrderId != null) {
                if (!t.busiOrderId.equals(standing)) {
                    return buyStatus(14, day);
                }
                if (sold(r, day, sh, true) >= r.busiCapacity) {
                    return buyStatus(5, day);
                }
                business++;
            } else {
                if (sold(r, day, sh, false) >= r.capacity) {
                    return buyStatus(5, day);
                }
                personal++;
            }
            tickets.add(t);
        }
        Double fee = Json.real(req, "excessFare");
        if (excess > 0 && (fee == null || Math.abs(fee - r.excessFare) > 0.005)) {
            return buyStatus(6, 0);
        }
        double ticketAmount = round2(r.amount * personal);
        double discount = 0;
        Coupon coupon = null;
        Integer couponId = Json.integerOrNull(req, "couponId");
        if (couponId != null) {
            coupon = coupon(uid, couponId);
            if (coupon == null || couponStatus(coupon) != 1 || personal == 0 || !inScope(coupon.type, r)
                    || personal < coupon.type.numLimit || ticketAmount < coupon.type.discountLimit) {
                return buyStatus(7, 0);
            }
            if (coupon.type.couponType == 3) {
                discount = round2(ticketAmount - ticketAmount * coupon.type.discount);
            } else if (coupon.type.couponType == 1 || coupon.type.couponType == 2) {
                discount = Math.min(ticketAmount, coupon.type.couponDeno);
            }
        }
        double pay = round2(ticketAmount - discount + (r.excessFare == null ? 0 : r.excessFare * excess));
        if (Math.abs(ticketAmount - Json.real(req, "amount")) > 0.005) {
            return buyStatus(7, 0);
        }
        Order o = new Order();
        o.orderId = nextOrder++;
        o.uid = uid;
        o.route = r;
        o.shift = shift;
        o.up = up;
        o.off = off;
        o.pay = pay;
        o.coupon = coupon;
        o.createTime = now;
        double share = personal == 0 ? 0 : round2((ticketAmount - discount) / personal);
        for (Ticket t : tickets) {
            t.ticketId = nextTicket++;
            t.order = o;
            t.routeShiftId = shiftId(r, t.day, shift);
            t.price = t.busiOrderId == null ? r.amount : 0;
            t.paid = t.busiOrderId == null ? round2(share + (t.excess ? r.excessFare : 0)) : 0;
            o.tickets.add(t);
        }
        if (coupon != null) {
            coupon.usedBy = o;
        }
        orders.add(o);
        return Json.map("status", 1, "orderId", o.orderId);
    }

    private Order order(long uid, int orderId) {
        for (Order o : orders) {
            if (o.orderId == orderId && o.uid == uid) {
                return o;
            }
        }
        return null;
    }

    private void cancel(Order o) {
        o.status = CANCELLED;
        for (Ticket t : o.tickets) {
            t.status = CANCELLED;
        }
        if (o.coupon != null && o.coupon.usedBy == o) {
            o.coupon.usedBy = null;
        }
    }

    /** An unpaid order holds its seats and coupon for 15 minutes. */
    private void expireUnpaid() {
        long now = now();
        for (Order o : orders) {
            if (o.status == UNPAID && now - o.createTime > UNPAID_HOLD) {
                cancel(o);
            }
        }
    }

    private void markPaid(Order o) {
        o.status = PAID;
        for (Ticket t : o.tickets) {
            t.status = PAID;
            t.qr = t.ticketId + ":" + UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        }
    }

    private Map<String, Object> payParams(JsonObject req, long uid) {
        Order o = order(uid, Json.integer(req, "orderId", 0));
        Double amount = Json.real(req, "payAmount");
        if (o == null || o.status != UNPAID || amount == null || Math.abs(amount - o.pay) > 0.005) {
            throw new Backend.Rs(201);
        }
        o.dealId = "D" + o.orderId + "-" + Long.toString(now(), 36);
        String notify = "&notify_url=" + encode(catalog.baseUrl + Backend.PAY_NOTIFY);
        String params = Json.integer(req, "payCompanyType", 0) == 5
                ? "prepayid=" + o.dealId + "&package=" + encode("Sign=WXPay") + notify
                : "out_trade_no=" + o.dealId + "&total_amount=" + o.pay + "&subject=" + encode(o.route.routeName) + notify;
        return Json.map("dealId", o.dealId, "paymentParams", params);
    }

    private static String encode(String value) {
        try {
            return java.net.URLEncoder.encode(value, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The payment provider's notice that a deal was paid: the deal must be one buildPayParams gave
     * out, for the order's amount. Returns whether the notice was taken (a repeated notice is).
     */
    synchronized boolean providerPaid(String dealId, double amount) {
        expireUnpaid();
        for (Order o : orders) {
            if (dealId != null && dealId.equals(o.dealId) && Math.abs(amount - o.pay) <= 0.005) {
                if (o.status == UNPAID) {
                    markPaid(o);
                }
                return o.status == PAID;
            }
        }
        return false;
    }

    /**
     * 1 refunded; 2 too late (under 30 minutes before boarding), 9 some of them too late; 4 order
     * cancelled, 5 unpaid, 6 ridden (checked in), 7 refunded before, 8 no such ticket.
     */
    private int refund(JsonObject req, long uid) {
        List<Ticket> picked = new ArrayList<Ticket>();
        for (JsonElement e : Json.list(req, "ticketIds")) {
            Ticket t = ticket(uid, e.getAsInt());
            if (t == null) {
                return 8;
            }
            picked.add(t);
        }
        if (picked.isEmpty()) {
            return 8;
        }
        long now = now();
        int late = 0;
        for (Ticket t : picked) {
            if (t.order.status == CANCELLED) {
                return 4;
            }
            if (t.status == UNPAID) {
                return 5;
            }
            if (t.status == REFUNDED) {
                return 7;
            }
            if (t.isChecked == 1) {
                return 6;
            }
            if (boarding(t) - now < REFUND_CLOSE) {
                late++;
            }
        }
        if (late > 0) {
            return late == picked.size() ? 2 : 9;
        }
        for (Ticket t : picked) {
            t.status = REFUNDED;
            System.out.println("[backend] refund ticket " + t.ticketId + " of order " + t.order.orderId + ": " + t.paid);
        }
        return 1;
    }

    // ---- coupons ------------------------------------------------------------------------------

    private Coupon coupon(long uid, int couponId) {
        for (Coupon c : coupons) {
            if (c.couponId == couponId && c.uid == uid) {
                return c;
            }
        }
        return null;
    }

    /** 1 usable, 2 used, 3 expired. */
    private static int couponStatus(Coupon c) {
        if (c.usedBy != null) {
            return 2;
        }
        return now() > c.receiveDate + c.type.validDays * Catalog.DAY ? 3 : 1;
    }

    /** A coupon's scope names the routes' work type, as the app matches it (routeWorkType). */
    private static boolean inScope(CouponType type, Route r) {
        for (Catalog.Scope scope : type.useScope) {
            if (scope.type == r.routeWorkType) {
                return true;
            }
        }
        return false;
    }

    private List<Object> myCoupons(JsonObject req, long uid) {
        Set<Integer> types = new HashSet<Integer>();
        for (JsonElement e : Json.list(req, "couponTypes")) {
            types.add(e.getAsInt());
        }
        Set<Integer> scopes = new HashSet<Integer>();
        for (JsonElement e : Json.list(req, "couponUseScope")) {
            scopes.add(e.getAsInt());
        }
        List<Object> list = new ArrayList<Object>();
        for (int i = coupons.size() - 1; i >= 0; i--) {
            Coupon c = coupons.get(i);
            if (c.uid != uid || (!types.isEmpty() && !types.contains(c.type.couponType))) {
                continue;
            }
            boolean inScope = scopes.isEmpty();
            for (Catalog.Scope scope : c.type.useScope) {
                inScope |= scopes.contains(scope.type);
            }
            if (inScope) {
                Map<String, Object> m = catalog.activityCoupon(c.type, c.receiveDate);
                m.put("couponId", c.couponId);
                m.put("couponStatus", couponStatus(c));
                m.put("receiveDate", c.receiveDate);
                list.add(m);
            }
        }
        return page(list, req);
    }

    private boolean claimed(long uid, String activityNum, Integer typeId) {
        for (Coupon c : coupons) {
            if (c.uid == uid && c.activityNum.equals(activityNum) && (typeId == null || c.type.couponTypeId == typeId)) {
                return true;
            }
        }
        return false;
    }

    private static boolean over(Activity a) {
        try {
            return now() > new SimpleDateFormat("yyyy-MM-dd").parse(a.validUntil).getTime() + Catalog.DAY;
        } catch (java.text.ParseException e) {
            return true;
        }
    }

    private boolean rides(long uid) {
        for (Order o : orders) {
            if (o.uid == uid && o.status == PAID) {
                return true;
            }
        }
        return false;
    }

    /** 1 claimed, 2 already had, 3 one per user, 4 activity over, 5 not eligible. */
    private int claim(String activityNum, int typeId, long uid) {
        Activity a = activityNum == null ? null : catalog.activity(activityNum);
        CouponType type = null;
        if (a != null) {
            for (CouponType t : a.coupons) {
                if (t.couponTypeId == typeId) {
                    type = t;
                }
            }
        }
        if (type == null) {
            return 5;
        }
        if (over(a)) {
            return 4;
        }
        if (claimed(uid, activityNum, typeId)) {
            return 2;
        }
        if (a.onePerUser && claimed(uid, activityNum, null)) {
            return 3;
        }
        if (a.newUsersOnly && rides(uid)) {
            return 5;
        }
        Coupon c = new Coupon();
        c.couponId = nextCoupon++;
        c.uid = uid;
        c.activityNum = activityNum;
        c.type = type;
        c.receiveDate = now();
        coupons.add(c);
        return 1;
    }

    private List<Object> activities(JsonObject req, long uid) {
        List<Object> list = new ArrayList<Object>();
        for (JsonElement e : Json.list(req, "activityNums")) {
            Activity a = catalog.activity(e.getAsString());
            if (a == null) {
                continue;
            }
            boolean closed = over(a) || (a.newUsersOnly && rides(uid)) || (a.onePerUser && claimed(uid, a.activityNum, null));
            boolean any = false;
            List<Object> offered = new ArrayList<Object>();
            for (CouponType t : a.coupons) {
                boolean can = !closed && !claimed(uid, a.activityNum, t.couponTypeId);
                any |= can;
                Map<String, Object> m = catalog.activityCoupon(t, now());
                m.put("couponStatus", can ? 1 : 2);
                offered.add(m);
            }
            list.add(Json.map("activityNum", a.activityNum, "canGet", any ? 1 : 2, "coupons", offered));
        }
        return list;
    }

    // ---- tickets ------------------------------------------------------------------------------

    private Ticket ticket(long uid, int ticketId) {
        for (Order o : orders) {
            if (o.uid == uid) {
                for (Ticket t : o.tickets) {
                    if (t.ticketId == ticketId) {
                        return t;
                    }
                }
            }
        }
        return null;
    }

    private static long departure(Ticket t) {
        return t.day + t.order.shift * 1000L;
    }

    private static long boarding(Ticket t) {
        return departure(t) + Catalog.offset(t.order.route, t.order.up) * 1000L;
    }

    /** The user's tickets in the given states, soonest first. */
    private List<Ticket> tickets(long uid, int... states) {
        List<Ticket> list = new ArrayList<Ticket>();
        for (Order o : orders) {
            if (o.uid != uid) {
                continue;
            }
            for (Ticket t : o.tickets) {
                for (int st : states) {
                    if (t.status == st) {
                        list.add(t);
                    }
                }
            }
        }
        Collections.sort(list, new Comparator<Ticket>() {
            @Override
            public int compare(Ticket a, Ticket b) {
                return Long.compare(departure(a), departure(b));
            }
        });
        return list;
    }

    private Map<String, Object> ticketJson(Ticket t) {
        Order o = t.order;
        Route r = o.route;
        Map<String, Object> up = catalog.station(r, o.up, o.shift);
        Map<String, Object> off = catalog.station(r, o.off, o.shift);
        long departure = departure(t);
        return Json.map("ticketId", t.ticketId, "routeId", r.routeId, "routeName", r.routeName,
                "routeDesc", r.routeDesc, "routeShiftId", t.routeShiftId, "startTime", departure,
                "lastStartTime", boarding(t), "ticketStartTime", boarding(t),
                "fullTime", Catalog.offset(r, o.off), "ticketStatus", t.status, "isEffective", r.isEffective == 1 ? 1 : 0,
                "isChecked", t.isChecked, "ticketQRcode", t.qr, "color", r.color, "amount", t.price,
                "actualQuota", t.paid, "ticketQuota", t.price, "excessFare", t.excess ? r.excessFare : null,
                "busiOrderId", t.busiOrderId == null ? 0 : t.busiOrderId, "createTime", o.createTime,
                "startStop", catalog.station(r, 0, o.shift), "endStop", catalog.station(r, r.stations.size() - 1, o.shift),
                "getUpStop", up, "getOffStop", off, "startStopName", up.get("stopName"), "endStopName", off.get("stopName"));
    }

    private List<Object> userTickets(JsonObject req, long uid) {
        long from = Json.number(req, "startTime", 0);
        long to = Json.number(req, "endTime", Long.MAX_VALUE);
        List<Object> list = new ArrayList<Object>();
        for (Ticket t : tickets(uid, PAID)) {
            if (departure(t) >= from && departure(t) <= to) {
                list.add(ticketJson(t));
            }
        }
        if (Json.integer(req, "sort", 1) != 2) {
            Collections.reverse(list);
        }
        return page(list, req);
    }

    /** The user's paid tickets by day (a refunded ticket leaves the calendar). */
    private List<Object> ticketsByDate(JsonObject req, long uid) {
        long from = Json.number(req, "startDate", 0);
        long to = Json.number(req, "endDate", Long.MAX_VALUE);
        Map<Long, List<Object>> byDay = new LinkedHashMap<Long, List<Object>>();
        for (Ticket t : tickets(uid, PAID)) {
            if (departure(t) >= from && departure(t) <= to) {
                if (!byDay.containsKey(t.day)) {
                    byDay.put(t.day, new ArrayList<Object>());
                }
                byDay.get(t.day).add(ticketJson(t));
            }
        }
        List<Object> list = new ArrayList<Object>();
        for (Map.Entry<Long, List<Object>> e : byDay.entrySet()) {
            list.add(Json.map("date", e.getKey(), "tickets", e.getValue()));
        }
        return list;
    }

    /** The user's paid tickets of one day's shift between two stops; 201 when none is left. */
    private Map<String, Object> ticketsOfShift(JsonObject req, long uid) {
        int shiftId = Json.integer(req, "routeShiftId", 0);
        int upId = Json.integer(req, "getUpStopId", 0);
        int offId = Json.integer(req, "getOffStopId", 0);
        List<Object> list = new ArrayList<Object>();
        Ticket first = null;
        for (Ticket t : tickets(uid, PAID)) {
            Route r = t.order.route;
            if (t.routeShiftId == shiftId && (upId == 0 || r.stations.get(t.order.up).stopId == upId)
                    && (offId == 0 || r.stations.get(t.order.off).stopId == offId)) {
                list.add(ticketJson(t));
                first = first == null ? t : first;
            }
        }
        if (first == null) {
            throw new Backend.Rs(201);
        }
        Route r = first.order.route;
        return Json.map("routeId", r.routeId, "routeName", r.routeName, "routeDesc", r.routeDesc,
                "amount", r.amount, "isExperience", r.isExperience, "startTime", departure(first),
                "isEffective", r.isEffective, "tickets", list, "carInfo", r.carInfo);
    }

    private int checkIn(JsonObject req, long uid) {
        Ticket t = ticket(uid, Json.integer(req, "ticketId", 0));
        long now = now();
        if (t == null || t.status != PAID || now < departure(t) - 30 * 60 * 1000L
                || now > departure(t) + Catalog.runTime(t.order.route) * 1000L) {
            return 2;
        }
        Route r = t.order.route;
        Stop up = catalog.stop(r.stations.get(t.order.up).stopId);
        double[] bus = catalog.busPosition(r, departure(t), now);
        for (JsonElement e : Json.list(req, "gpspoints")) {
            String[] p = e.getAsString().split(",");
            if (p.length < 2) {
                continue;
            }
            double lon = Double.parseDouble(p[0].trim()), lat = Double.parseDouble(p[1].trim());
            if (Catalog.distance(lat, lon, up.stopLat, up.stopLon) <= 500
                    || (bus != null && Catalog.distance(lat, lon, bus[0], bus[1]) <= 500)) {
                t.isChecked = 1;
                return 1;
            }
        }
        return 2;
    }

    private List<Object> myOrders(JsonObject req, long uid) {
        Integer only = Json.integerOrNull(req, "orderId");
        List<Object> list = new ArrayList<Object>();
        for (int i = orders.size() - 1; i >= 0; i--) {
            Order o = orders.get(i);
            if (o.uid != uid || o.status == CANCELLED || (only != null && o.orderId != only)) {
                continue;
            }
            List<Object> tickets = new ArrayList<Object>();
            for (Ticket t : o.tickets) {
                tickets.add(ticketJson(t));
            }
            Route r = o.route;
            list.add(Json.map("orderId", o.orderId, "routeId", r.routeId, "routeName", r.routeName,
                    "routeNum", r.routeNum, "routeType", r.routeType, "startTime", o.shift + Catalog.offset(r, o.up),
                    "endTime", o.shift + Catalog.offset(r, o.off),
                    "startStopName", catalog.stop(r.stations.get(o.up).stopId).stopName,
                    "endStopName", catalog.stop(r.stations.get(o.off).stopId).stopName,
                    "amount", o.pay, "tickets", tickets));
        }
        return page(list, req);
    }

    private List<Object> myTicketList(JsonObject req, long uid) {
        Map<String, Map<String, Object>> groups = new LinkedHashMap<String, Map<String, Object>>();
        long today = Catalog.midnight(now());
        for (Ticket t : tickets(uid, PAID)) {
            if (t.day < today) {
                continue;
            }
            Order o = t.order;
            Route r = o.route;
            String key = r.routeId + "/" + o.shift + "/" + o.up + "/" + o.off;
            Map<String, Object> g = groups.get(key);
            if (g == null) {
                g = Json.map("routeId", r.routeId, "getUpStop", catalog.station(r, o.up, o.shift),
                        "getOffStop", catalog.station(r, o.off, o.shift), "startStop", catalog.station(r, 0, o.shift),
                        "endStop", catalog.station(r, r.stations.size() - 1, o.shift),
                        "getUpTime", o.shift + Catalog.offset(r, o.up), "startTime", o.shift,
                        "routeDesc", r.routeDesc, "tickets", new ArrayList<Object>());
                groups.put(key, g);
            }
            @SuppressWarnings("unchecked")
            List<Object> list = (List<Object>) g.get("tickets");
            list.add(ticketJson(t));
        }
        return page(new ArrayList<Object>(groups.values()), req);
    }

    private List<Object> myTicketDetail(JsonObject req, long uid) {
        int start = Json.integer(req, "startTime", 0);
        int onId = Json.integer(req, "getOnStopId", 0);
        int offId = Json.integer(req, "getOffStopId", 0);
        long today = Catalog.midnight(now());
        List<Object> list = new ArrayList<Object>();
        for (Ticket t : tickets(uid, PAID)) {
            Order o = t.order;
            Route r = o.route;
            if (t.day >= today && (o.shift == start || o.shift + Catalog.offset(r, o.up) == start)
                    && r.stations.get(o.up).stopId == onId && r.stations.get(o.off).stopId == offId) {
                list.add(ticketJson(t));
            }
        }
        return list;
    }

    private Map<String, Object> userInfo(Session s) {
        long uid = s.user.uid;
        Company c = catalog.companyOf(s.user.phone);
        long today = Catalog.midnight(now());
        int curDay = 0, total = 0;
        Set<Integer> routes = new HashSet<Integer>();
        for (Ticket t : tickets(uid, PAID)) {
            total++;
            routes.add(t.order.route.routeId);
            if (t.day == today) {
                curDay++;
            }
        }
        return Json.map("busiId", c == null ? 0 : c.busiId, "busiName", c == null ? null : c.busiName,
                "curDayTickets", curDay, "totalRoute", routes.size(), "totalTickets", total);
    }

    // ---- proposed lines -----------------------------------------------------------------------

    private static int signUps(Custom c) {
        return 1 + c.joined.size();
    }

    private Custom custom(int id) {
        for (Custom c : customs) {
            if (c.id == id) {
                return c;
            }
        }
        return null;
    }

    /** errorCode 1 saved, 2 the user has a line already (or names one not theirs). */
    private Map<String, Object> customize(JsonObject req, long uid) {
        Integer id = Json.integerOrNull(req, "customizedId");
        if (!Json.has(req, "homeLat") || !Json.has(req, "companyLat")) {
            throw new Backend.Rs(-1);
        }
        Custom c;
        if (id != null) {
            c = custom(id);
            if (c == null || c.owner != uid) {
                return Json.map("errorCode", 2);
            }
        } else {
            for (Custom other : customs) {
                if (other.owner == uid) {
                    return Json.map("errorCode", 2);
                }
            }
            c = new Custom();
            c.id = nextCustom++;
            c.owner = uid;
            c.created = now();
            customs.add(c);
        }
        c.line = req.deepCopy();
        return Json.map("errorCode", 1, "customizationId", c.id);
    }

    private List<Object> myCustomized(long uid) {
        List<Object> list = new ArrayList<Object>();
        for (Custom c : customs) {
            if (c.owner == uid || c.joined.contains(uid)) {
                list.add(Json.map("customizedId", c.id, "customizedStartName", Json.str(c.line, "homeAddress"),
                        "customizedEndName", Json.str(c.line, "companyAddress"), "signUpTotal", signUps(c),
                        "startTime", Json.integer(c.line, "startWorkTime", -1)));
            }
        }
        return list;
    }

    /** errorCode 1 signed up, 2 already in, 4 no such line. */
    private Map<String, Object> signUp(JsonObject req, long uid) {
        Custom c = custom(Json.integer(req, "customizedId", 0));
        if (c == null) {
            return Json.map("errorCode", 4);
        }
        if (c.owner == uid || !c.joined.add(uid)) {
            return Json.map("errorCode", 2);
        }
        return Json.map("errorCode", 1);
    }

    /** The sign-up page of a proposed line (the help host's /busroute/openroute). */
    synchronized Map<String, Object> proposed(int id) {
        Custom c = custom(id);
        return c == null ? null : Json.map("startName", Json.str(c.line, "homeAddress"),
                "endName", Json.str(c.line, "companyAddress"), "signUpTotal", signUps(c),
                "startTime", Json.integer(c.line, "startWorkTime", -1));
    }

    // ---- pushed messages ----------------------------------------------------------------------

    /** Keeps a pushed message so /serve/getNewsBriefList.do and /serve/dyn/getDetailById.do can read it. */
    synchronized int keepMessage(int msgType, String digest, String msg) {
        int id = nextMessage++;
        messages.put(id, Json.map("id", id, "msgType", msgType, "digest", digest, "content", msg, "time", now()));
        return id;
    }

    /** The advice kept so far, for /dev/advice. */
    synchronized List<Map<String, Object>> advice() {
        return new ArrayList<Map<String, Object>>(advice);
    }

    /** The company demands kept so far, for /dev/demands. */
    synchronized List<Map<String, Object>> demands() {
        return new ArrayList<Map<String, Object>>(demands);
    }

    /** The uid of a user by phone, for pushes to one person. */
    Long uidOf(String phone) {
        Accounts.User u = accounts.user(phone);
        return u == null ? null : u.uid;
    }
}
