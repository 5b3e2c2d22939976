package replacement.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.TimeZone;

import javax.imageio.ImageIO;

import replacement.backend.Accounts.Session;
import replacement.backend.Accounts.User;

/**
 * The replacement for the app's own backend (which can't be had): HTTP on 127.0.0.1 speaking the
 * app's protocol. Every call is a POST whose status travels in the "rs" header (1 success, 8 session
 * expired, …) and whose body is bare JSON XOR-ed with the session key; logins (no session) are
 * XOR-ed with 0x6E and carry acct, password and key RSA-encrypted under the manifest's public_key.
 * Signed calls carry sign = MD5(verify_key_stamp_random), checked against the verify string and key
 * of the session's login. It also serves the help pages, the pictures it hands out, and a few
 * entries of its own under /dev/ (SMS codes, pushes, sessions timing out), and takes the payment
 * provider's notices that deals were paid.
 */
public class Backend implements HttpWire.Handler {

    /** Ends a call with this rs code and an empty body. */
    public static class Rs extends RuntimeException {
        final int code;

        public Rs(int code) {
            super("rs " + code);
            this.code = code;
        }
    }

    /** What the push server offers the backend's /dev/push, /dev/receipts, /dev/connections and /dev/drop. */
    public interface Pusher {
        /**
         * Sends a notice (3004) or a message (3003) to the connections of one user (uid) or, with
         * uid null, to every logged-in connection. Returns the package id and how many got it.
         */
        Map<String, Object> deliver(boolean notice, Long uid, Map<String, Object> item);

        /** Receipts (3006) taken so far: pkgId and when. */
        List<Map<String, Object>> receipts();

        /** The open connections: id, whether logged in as the device (enterprise), its city and the user's uid. */
        List<Map<String, Object>> connections();

        /** Closes every connection, as a restart of the push server would. Returns how many. */
        int drop();
    }

    private static final byte LOGIN_KEY = 0x6e;

    /** Where the payment provider posts its notice that a deal was paid (named in the pay params). */
    static final String PAY_NOTIFY = "/buspay/payNotify.do";

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Catalog catalog;
    private final Accounts accounts;
    private final Api api;
    private final HttpWire wire;

    /**
     * Starts the backend. settings: server.properties (private_key, push.host, push.port, sms.*);
     * dataPath: data.json on disk, or null for the one on the class path.
     */
    public Backend(int port, Properties settings, String dataPath) throws Exception {
        accounts = new Accounts(settings.getProperty("private_key"),
                Integer.parseInt(settings.getProperty("sms.validMinutes", "5")),
                Integer.parseInt(settings.getProperty("sms.resendSeconds", "60")));
        wire = new HttpWire(port);
        catalog = new Catalog(Catalog.load(dataPath), "http://127.0.0.1:" + wire.getPort());
        api = new Api(catalog, accounts, settings.getProperty("push.host", "127.0.0.1"),
                Integer.parseInt(settings.getProperty("push.port", "8091")));
        wire.start(this);
        System.out.println("[backend] listening on http://127.0.0.1:" + wire.getPort());
    }

    /** Reads server.properties from the class path (replacement/backend/server.properties). */
    public static Properties settings() throws IOException {
        Properties p = new Properties();
        InputStream in = Backend.class.getResourceAsStream("server.properties");
        if (in == null) {
            throw new IOException("replacement/backend/server.properties is not on the class path");
        }
        try {
            p.load(in);
        } finally {
            in.close();
        }
        return p;
    }

    public int getPort() {
        return wire.getPort();
    }

    public void setPusher(Pusher pusher) {
        api.pusher = pusher;
    }

    public void stop() {
        wire.close();
    }

    /** Whether the backend knows a sid (enterprise or personal). For the push server. */
    public boolean isSession(String sid) {
        return accounts.session(sid) != null;
    }

    /** The user a personal sid belongs to, or null. For the push server. */
    public Long userOf(String sid) {
        Session s = accounts.session(sid);
        return s == null || s.user == null ? null : s.user.uid;
    }

    @Override
    public HttpWire.Response handle(HttpWire.Request request) throws Exception {
        String path = request.path;
        if (path.startsWith("/dev/")) {
            return dev(request);
        }
        if (path.startsWith("/img/") && path.endsWith(".png")) {
            return picture(path.substring(5, path.length() - 4));
        }
        if (path.equals("/user/login.do") || path.equals("/bususer/flybusLogin.do")) {
            return login(request);
        }
        if (path.equals(PAY_NOTIFY) && request.method.equals("POST")) {
            return payNotice(request);
        }
        if (Api.known(path) && request.method.equals("POST")) {
            return call(request);
        }
        return page(request);
    }

    private HttpWire.Response answer(int rs, byte[] body) {
        HttpWire.Response r = new HttpWire.Response();
        r.headers.put("rs", String.valueOf(rs));
        SimpleDateFormat f = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss zzz", Locale.ENGLISH);
        f.setTimeZone(TimeZone.getTimeZone("GMT"));
        r.headers.put("Date", f.format(new Date()));
        r.body = body == null ? new byte[0] : body;
        return r;
    }

    /** The app's BitCoder: each byte XOR-ed with the key's bytes in turn. */
    static byte[] xor(byte[] data, String key) {
        byte[] k = key.getBytes();
        byte[] out = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            out[i] = (byte) (data[i] ^ k[i % k.length]);
        }
        return out;
    }

    static byte[] xor(byte[] data, byte key) {
        byte[] out = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            out[i] = (byte) (data[i] ^ key);
        }
        return out;
    }

    static String md5(String s) throws Exception {
        byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"));
        StringBuilder sb = new StringBuilder();
        for (byte b : d) {
            sb.append(String.format("%02X", b));
        }
        return sb.toString();
    }

    private static JsonObject parse(String json) {
        if (json == null || json.trim().isEmpty()) {
            return new JsonObject();
        }
        return JsonParser.parseString(json).getAsJsonObject();
    }

    private String rsa(String field) {
        if (field == null) {
            return null;
        }
        try {
            return accounts.decrypt(field);
        } catch (Exception e) {
            throw new Rs(119);
        }
    }

    private HttpWire.Response login(HttpWire.Request request) {
        try {
            JsonObject p = parse(new String(xor(request.body, LOGIN_KEY), StandardCharsets.UTF_8));
            String key = rsa(Json.str(p, "key"));
            if (key == null || key.isEmpty()) {
                throw new Rs(119);
            }
            int ver = Json.integer(p, "ver", 0);
            if (ver < catalog.data.version.disabledBelow) {
                throw new Rs(113);
            }
            User user = null;
            String phone = rsa(Json.str(p, "acct"));
            if (phone != null) {
                if (Json.integer(p, "loginTrigger", 1) == 2) {
                    String password = Json.str(p, "password");
                    String plain;
                    try {
                        plain = accounts.decrypt(password);
                    } catch (Exception e) {
                        // the newer login request sends the temporary password as it is
                        plain = password;
                    }
                    user = accounts.loginByPassword(phone, plain);
                } else {
                    user = accounts.loginByCode(phone, Json.str(p, "msgCode"));
                }
            }
            Session s = accounts.open(user, key, Json.str(p, "verifyCode"), ver);
            int verStatus = catalog.verStatus(ver);
            Map<String, Object> result = Json.map("serverTime", Api.now(), "sid", s.sid,
                    "uid", user == null ? 0 : user.uid, "tempPass", user == null ? null : user.tempPass,
                    "verStatus", verStatus, "verDet", verStatus == 2 ? null : catalog.upgrade());
            System.out.println("[backend] " + (user == null ? "enterprise" : "personal " + user.phone) + " login, sid " + s.sid);
            return answer(1, xor(gson.toJson(result).getBytes(StandardCharsets.UTF_8), LOGIN_KEY));
        } catch (Rs e) {
            return answer(e.code, null);
        }
    }

    private HttpWire.Response call(HttpWire.Request request) throws Exception {
        Session s = accounts.session(request.header("sid"));
        if (s == null) {
            return answer(8, null);
        }
        String expected = md5(s.verifyCode + "_" + s.key + "_" + request.header("stamp") + "_" + request.header("random"));
        if (!expected.equals(request.header("sign"))) {
            return answer(9, null);
        }
        try {
            JsonObject req = parse(new String(xor(request.body, s.key), StandardCharsets.UTF_8));
            if (Api.personal(request.path, req) && s.user == null) {
                return answer(8, null);
            }
            Object data = api.handle(request.path, s, req);
            byte[] body = data == null ? null : xor(gson.toJson(data).getBytes(StandardCharsets.UTF_8), s.key);
            return answer(1, body);
        } catch (Rs e) {
            return answer(e.code, null);
        }
    }

    private static HttpWire.Response plain(int status, String contentType, String text) {
        HttpWire.Response r = new HttpWire.Response();
        r.status = status;
        r.contentType = contentType;
        r.body = text.getBytes(StandardCharsets.UTF_8);
        return r;
    }

    private HttpWire.Response json(Object data) {
        return data == null ? plain(404, "application/json; charset=utf-8", "{}")
                : plain(200, "application/json; charset=utf-8", gson.toJson(data));
    }

    /**
     * The backend's own entries: GET /dev/sms?phone= (the code waiting for a phone), POST /dev/push
     * (JSON: kind notice|message, phone (optional: else every connection), msgType, entityId, digest,
     * msg, sound, priority), GET /dev/receipts, GET /dev/connections (the push connections and their
     * logins), POST /dev/drop (the push server closes every connection), POST /dev/expire (every
     * session times out; users and their temporary passwords stay), POST /dev/clock?at= (the
     * backend's clock is set to that moment, in milliseconds, and runs on from there: tickets, the
     * driver and the bus follow it), POST /dev/version (JSON: the fields of data.json's version to
     * change: ver, vt, url, upDes, forceBelow, disabledBelow), GET /dev/advice (the advice kept),
     * POST /dev/route?like= (the operator opens a line like that route: the next free id, its name
     * ending in that id, the same stops and shifts), GET /dev/demands (the company demands kept).
     */
    private HttpWire.Response dev(HttpWire.Request request) {
        String path = request.path;
        if (path.equals("/dev/sms")) {
            String phone = request.query.get("phone");
            String code = accounts.lastCode(phone);
            return json(code == null ? null : Json.map("phone", phone, "code", code));
        } else if (path.equals("/dev/clock") && request.method.equals("POST") && request.query.get("at") != null) {
            Api.clockOffset = Long.parseLong(request.query.get("at")) - System.currentTimeMillis();
            return json(Json.map("now", Api.now()));
        } else if (path.equals("/dev/expire") && request.method.equals("POST")) {
            accounts.expireSessions();
            return json(Json.map("expired", true));
        } else if (path.equals("/dev/version") && request.method.equals("POST")) {
            JsonObject v = gson.toJsonTree(catalog.data.version).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : parse(new String(request.body, StandardCharsets.UTF_8)).entrySet()) {
                v.add(e.getKey(), e.getValue());
            }
            catalog.data.version = gson.fromJson(v, Catalog.Version.class);
            return json(catalog.data.version);
        } else if (path.equals("/dev/advice")) {
            return json(api.advice());
        } else if (path.equals("/dev/demands")) {
            return json(api.demands());
        } else if (path.equals("/dev/route") && request.method.equals("POST") && request.query.get("like") != null) {
            Catalog.Route route = gson.fromJson(gson.toJson(catalog.route(Integer.parseInt(request.query.get("like")))), Catalog.Route.class);
            for (Catalog.Route r : catalog.data.routes) {
                route.routeId = Math.max(route.routeId, r.routeId + 1);
            }
            route.routeName += route.routeId;
            catalog.data.routes.add(route);
            return json(Json.map("routeId", route.routeId));
        } else if (path.equals("/dev/receipts")) {
            return json(api.pusher == null ? null : api.pusher.receipts());
        } else if (path.equals("/dev/connections")) {
            return json(api.pusher == null ? null : api.pusher.connections());
        } else if (path.equals("/dev/drop") && request.method.equals("POST") && api.pusher != null) {
            return json(Json.map("dropped", api.pusher.drop()));
        } else if (path.equals("/dev/push") && api.pusher != null) {
            JsonObject p = parse(new String(request.body, StandardCharsets.UTF_8));
            Long uid = null;
            if (Json.has(p, "phone")) {
                uid = api.uidOf(Json.str(p, "phone"));
                if (uid == null) {
                    return json(null);
                }
            }
            boolean notice = !"message".equals(Json.str(p, "kind"));
            int type = Json.integer(p, "msgType", notice ? 4000001 : 3010001);
            String digest = Json.str(p, "digest");
            String msg = Json.str(p, "msg");
            int id = api.keepMessage(type, digest, msg);
            String entity = Json.has(p, "entityId") ? Json.str(p, "entityId") : String.valueOf(id);
            Map<String, Object> item = Json.map("msgId", String.valueOf(id), "msgType", type, "entityId", entity,
                    "msgDigest", digest == null ? "" : digest, "msg", msg == null ? "" : msg,
                    "sound", Json.has(p, "sound") ? Json.str(p, "sound") : "default",
                    "priority", Json.integer(p, "priority", 1), "time", System.currentTimeMillis());
            return json(api.pusher.deliver(notice, uid, item));
        }
        return json(null);
    }

    /**
     * The payment provider's notice (a form: out_trade_no, total_amount, trade_status): the deal was
     * paid. Answers "success" when the backend took it, as providers expect.
     */
    private HttpWire.Response payNotice(HttpWire.Request request) throws IOException {
        Map<String, String> form = new java.util.HashMap<String, String>();
        for (String pair : new String(request.body, StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(pair.substring(0, eq), java.net.URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        boolean taken = false;
        try {
            taken = "TRADE_SUCCESS".equals(form.get("trade_status"))
                    && api.providerPaid(form.get("out_trade_no"), Double.parseDouble(form.get("total_amount")));
        } catch (RuntimeException e) {
            // a notice without an amount is not taken
        }
        return plain(200, "text/plain; charset=utf-8", taken ? "success" : "fail");
    }

    /** A plain picture for the addresses the backend hands out: one solid colour each. */
    private HttpWire.Response picture(String name) throws IOException {
        Color color = null;
        for (Catalog.Banner b : catalog.data.banners) {
            if (b.image.equals(name)) {
                color = Color.decode(b.color);
            }
        }
        if (color == null) {
            color = Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.35f, 0.85f);
        }
        BufferedImage img = new BufferedImage(320, 160, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(color);
        g.fillRect(0, 0, 320, 160);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        HttpWire.Response r = new HttpWire.Response();
        r.contentType = "image/png";
        r.body = out.toByteArray();
        return r;
    }

    private static String escape(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static HttpWire.Response html(String title, String body) {
        return plain(200, "text/html; charset=utf-8", "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>"
                + escape(title) + "</title></head><body><h1>" + escape(title) + "</h1><p>" + escape(body)
                + "</p></body></html>");
    }

    /** The help host (/help): the pages of data.json, and the sign-up page of a proposed line. */
    private HttpWire.Response page(HttpWire.Request request) {
        if (request.path.equals("/help/busroute/openroute")) {
            String id = request.query.get("routeId");
            Map<String, Object> line = id == null || !id.matches("\\d+") ? null : api.proposed(Integer.parseInt(id));
            if (line != null) {
                return html(line.get("startName") + " → " + line.get("endName"),
                        "已有 " + line.get("signUpTotal") + " 人报名，满员即开线。");
            }
        }
        Catalog.Page p = catalog.data.pages.get(request.path);
        if (p != null) {
            return html(p.title, p.body);
        }
        return plain(404, "text/html; charset=utf-8", "<!DOCTYPE html><html><body>404</body></html>");
    }
}
