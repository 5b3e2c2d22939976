package com.lordatec.flybus.customer;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.lordatec.common.account.AccountProvider;
import com.lordatec.common.net.response.RTResponse;
import com.lordatec.common.util.DateUtils;
import com.lordatec.flybus.customer.model.PurchaseInfo;
import com.lordatec.flybus.customer.net.api.ApiService;
import com.lordatec.flybus.customer.net.request.BuyTicketRequest;
import com.lordatec.flybus.customer.net.request.BuyTicketResult;
import com.lordatec.flybus.customer.net.request.ZeroPayRequest;
import com.lordatec.flybus.customer.net.request.ZeroPayResponse;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;
import java.net.BindException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Calendar;
import java.util.Collections;
import java.util.Scanner;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import replacement.Servers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test plumbing shared by the tests: the replacement servers in-process on the ports the app is
 * set to, the backend's own entries a person would use (the SMS code a phone was sent, sessions
 * timing out), a user logged in through the app's account provider, and the app's start.
 */
public final class TestServers {

    public static final String PHONE = "13900000000";

    private TestServers() {
    }

    /**
     * Backend on 127.0.0.1:8090 (where the app's hosts point), push server on a free port. Waits
     * while another test run on this machine holds the port.
     */
    public static Servers start() throws Exception {
        for (int i = 0; ; i++) {
            try {
                return Servers.start(8090, 0);
            } catch (BindException e) {
                if (i == 600) {
                    throw e;
                }
                Thread.sleep(500);
            }
        }
    }

    /**
     * Forgets the default EventBus, as a new process would: the next test's application installs
     * its own (CustomerApplication.onCreate may install it only once). Call from @After.
     */
    public static void endApp() throws Exception {
        java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /** The SMS code the backend "sent" to a phone, or null. */
    public static String smsCode(String phone) throws Exception {
        String json = call("GET", "/dev/sms?phone=" + phone);
        return json.contains("\"code\"") ? json.replaceAll(".*\"code\":\"(\\d+)\".*", "$1") : null;
    }

    /** Every session on the backend times out: the app's next call gets rs 8. */
    public static void expireSessions() throws Exception {
        call("POST", "/dev/expire");
    }

    /** Logs a phone in as the app does: a code is sent, then the code logs in. */
    public static void login(Context context, String phone) throws Exception {
        assertTrue(ApiService.getInstance(context).sendVerifyCode(phone).isSuccess());
        assertTrue(AccountProvider.getInstance(context).loginPersonalByCode(phone, smsCode(phone)).isSuccess());
    }

    /**
     * Books and pays, as the app does, one company seat (zero amount) of route 1 from 玉兰香苑 to
     * 张江地铁站 at 7:00 on the given day (midnight) for PHONE, logged in; returns the order id.
     */
    public static int buyFreeTicket(Context context, long day) {
        return buyFreeTicket(context, day + 7 * 3600 * 1000L, 101, 103);
    }

    /** The same seat on route 1's shift leaving at the given time, between the given stops. */
    public static int buyFreeTicket(Context context, long departure, int upStopId, int offStopId) {
        BuyTicketRequest request = new BuyTicketRequest(1);
        request.setGetUpStopId(upStopId);
        request.setGetOffStopId(offStopId);
        request.setPurchaseInfoList(Collections.singletonList(new PurchaseInfo(departure, 2001)));
        RTResponse<BuyTicketResult> order = ApiService.getInstance(context).buyTicket(request);
        assertEquals(1, order.getData().getStatus());
        ZeroPayRequest pay = new ZeroPayRequest(order.getData().getOrderId());
        assertEquals(ZeroPayResponse.ZERO_PAY_SUCCESS, ApiService.getInstance(context).zeroPay(pay).getData().getZeroPayResult());
        return order.getData().getOrderId();
    }

    /**
     * Starts the app as Android does: the launcher activity the manifest names, then each activity
     * the app starts, until it reaches the given screen; a screen that waits for the person (the
     * first-run guide) is left with back. Returns that screen's controller.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> ActivityController<T> startApp(Class<T> screen) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        for (int i = 0; i < 10; i++) {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
            if (screen.isInstance(controller.get())) {
                return (ActivityController<T>) controller;
            }
            intent = nextStartedActivity(app);
            if (intent == null) {
                controller.get().onBackPressed();
                intent = nextStartedActivity(app);
            }
        }
        throw new AssertionError(screen.getSimpleName() + " not reached");
    }

    private static Intent nextStartedActivity(Application app) throws Exception {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
            Intent intent = shadowOf(app).getNextStartedActivity();
            if (intent != null) {
                return intent;
            }
            Thread.sleep(50);
        }
        return null;
    }

    /** Runs the main looper until a condition holds (work on other threads posts back to it). */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("condition not met in 20 s");
    }

    /**
     * Calls one of the backend's own entries (/dev/push, /dev/receipts, /dev/connections, /dev/drop …)
     * with an optional JSON body; returns the answer.
     */
    public static String dev(String method, String path, String body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:8090" + path).openConnection();
        connection.setRequestMethod(method);
        if (body != null) {
            connection.setDoOutput(true);
            connection.getOutputStream().write(body.getBytes("UTF-8"));
        }
        InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
        try {
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        } finally {
            in.close();
        }
    }

    /** Midnight starting the next Monday (today if it is Monday), in this machine's time zone. */
    public static long nextMonday() {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, (Calendar.MONDAY - c.get(Calendar.DAY_OF_WEEK) + 7) % 7);
        return DateUtils.getTodayStartTime(c.getTime());
    }

    /** Lays a view (a list) out tall enough for all its rows; true. */
    public static boolean layOutTall(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return true;
    }

    /** Sets the backend's clock to the given moment (milliseconds); it runs on from there. */
    public static void setClock(long millis) throws Exception {
        call("POST", "/dev/clock?at=" + millis);
    }

    private static String call(String method, String path) throws Exception {
        return dev(method, path, null);
    }
}
