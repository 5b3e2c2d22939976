/*
 * Starts RTPushService the way the app does and checks what the push server sees through
 * TestServers.dev endpoints. await acts as the host: it runs the main looper, starts each service
 * the app asks for, and polls a condition. loggedIn reads the server's single connection to tell a
 * device-only login from a user login. Tests that need a user log in before startPush, then wait
 * for loggedIn(true). clockRunning moves the system clock during waits for retries and re-logins.
 */
package com.lordatec.flybus.customer.push;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;

import com.lordatec.common.account.AccountProvider;
import com.lordatec.common.account.aidl.AIDLAccountService;
import com.lordatec.common.push.RTPushBasicService;
import com.lordatec.common.push.SocketMessage;
import com.lordatec.common.push.protocol.EP$HandShakeProto;
import com.lordatec.common.push.protocol.EP$UserHandShakeProto;
import com.lordatec.flybus.customer.TestServers;
import com.lordatec.flybus.customer.account.PersonalAccountHandler;
import com.lordatec.flybus.customer.activity.ComplaitActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowSystemClock;

import java.net.Socket;
import java.time.Duration;
import java.util.concurrent.Callable;

import replacement.Servers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The push service as the app starts it, against the replacement servers: it binds the account
 * service, connects to the address the backend hands out, logs in as the device with its city and
 * as the user, shows a notice as a notification and receipts it, sends the user's logout, beats, comes back when the connection drops, and handles
 * the server's 8 (sessions timed out) and 34 (the user logged in elsewhere).
 */
@RunWith(RobolectricTestRunner.class)
public class RTPushServiceTest {

    private Servers servers;
    private Application app;
    /**
     * Set by startPush and destroyed in tearDown; it stays null in tests that never start the
     * service.
     */
    private ServiceController<RTPushService> push;

    @Before
    public void setUp() throws Exception {
        servers = TestServers.start();
        app = RuntimeEnvironment.getApplication();
        // as CustomerApplication.onCreate does: logins and logouts are broadcast
        AccountProvider.getInstance(app).setAccountHandler(new PersonalAccountHandler(app));
    }

    @After
    public void tearDown() throws Exception {
        TestServers.endApp();
        if (push != null) {
            push.destroy();
        }
        servers.stop();
    }

    /**
     * Starts the service as the app does; the host resolves the intent through the manifest, binds
     * the account service, and the network comes up.
     */
    private void startPush() {
        // The app's own start call. The resulting intent is taken from the shadow's queue on the
        // next line.
        RTPushBasicService.startPushService(app);
        Intent intent = shadowOf(app).getNextStartedService();
        // Checks that the manifest maps the intent to RTPushService.
        assertEquals(RTPushService.class.getName(),
                app.getPackageManager().resolveService(intent, 0).serviceInfo.name);
        // Registers the account service's binder so that the push service's bind to it gets a live
        // binder.
        IBinder account = Robolectric.setupService(AIDLAccountService.class).onBind(null);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, AIDLAccountService.class), account);
        // Starts the service with the same intent the app sent.
        push = Robolectric.buildService(RTPushService.class, intent).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        // A sticky connectivity broadcast, which the service treats as the network coming up.
        app.sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /** Plays the host until a condition holds: runs the main looper and each service the app starts. */
    private void await(Callable<Boolean> condition) throws Exception {
        // 1500 rounds with a 20 ms sleep each make the 30 s in the failure message.
        for (int i = 0; i < 1500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent started;
            while ((started = shadowOf(app).getNextStartedService()) != null) {
                // Intents without a component are skipped; each explicit one is created and
                // started as the host would.
                if (started.getComponent() != null) {
                    Class<? extends Service> type = Class.forName(started.getComponent().getClassName())
                            .asSubclass(Service.class);
                    Robolectric.buildService(type, started).create().startCommand(0, 1);
                }
            }
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("condition not met in 30 s");
    }

    /** The push server's only connection, once it has one. */
    private static JSONObject connection() throws Exception {
        JSONArray list = new JSONArray(TestServers.dev("GET", "/dev/connections", null));
        // Null with no connection and also with more than one.
        return list.length() == 1 ? list.getJSONObject(0) : null;
    }

    /** A condition waited for while the clock runs a second a round (retries wait 15 s and more). */
    private static Callable<Boolean> clockRunning(final Callable<Boolean> condition) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // One fake second per round, so a full await covers up to 1500 s, enough for the
                // 15 s retry and the 3 minute beat.
                ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
                return condition.call();
            }
        };
    }

    private static Callable<Boolean> loggedIn(final boolean user) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                JSONObject c = connection();
                // Requires a device login (enterprise) and a uid exactly when a user is expected.
                return c != null && c.getBoolean("enterprise") && user == !c.isNull("uid");
            }
        };
    }

    @Test
    public void connectsAndLogsInAsTheDeviceWithItsCity() throws Exception {
        startPush();
        await(loggedIn(false));
        // People's Square: AMap's city code 021 is Shanghai, 310000
        assertEquals(310000, connection().getInt("cityId"));

        // heartbeat every 3 minutes
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // The next scheduled alarm repeats every 180000 ms.
        assertEquals(3 * 60 * 1000, alarms.getNextScheduledAlarm().getIntervalMs());
    }

    @Test
    public void noticeShowsAsNotificationOpeningAdviceAndIsReceipted() throws Exception {
        TestServers.login(app, TestServers.PHONE);
        startPush();
        await(loggedIn(true));

        // Asks the server to push to the phone's user. The reply gives the number of connections
        // reached and a package id.
        JSONObject sent = new JSONObject(TestServers.dev("POST", "/dev/push", "{\"phone\":\""
                + TestServers.PHONE + "\",\"digest\":\"您的意见已有回复\",\"msg\":\"班次已调整\"}"));
        assertEquals(1, sent.getInt("connections"));
        // The receipt is found by this pkgId fragment in the raw receipts JSON.
        final String receipt = "\"pkgId\":\"" + sent.getString("pkgId") + "\"";
        final ShadowNotificationManager notices = shadowOf(
                (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // The notice is posted under tag "RTAction" with id 0.
                return notices.getNotification("RTAction", 0) != null
                        && TestServers.dev("GET", "/dev/receipts", null).contains(receipt);
            }
        });
        Notification notice = notices.getNotification("RTAction", 0);
        assertEquals("意见反馈回复", notice.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("您的意见已有回复", notice.extras.getString(Notification.EXTRA_TEXT));
        // Tapping the notification opens ComplaitActivity.
        assertEquals(ComplaitActivity.class.getName(),
                shadowOf(notice.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void aNoticeLongerThanTheReadBufferArrivesWhole() throws Exception {
        TestServers.login(app, TestServers.PHONE);
        startPush();
        await(loggedIn(true));

        // 1500 characters of 3 bytes: a frame of over 4 KB, read 1 KB at a time
        String msg = new String(new char[1500]).replace('\0', '班');
        JSONObject sent = new JSONObject(TestServers.dev("POST", "/dev/push", "{\"phone\":\""
                + TestServers.PHONE + "\",\"digest\":\"您的意见已有回复\",\"msg\":\"" + msg + "\"}"));
        // A receipt for this package means the long frame was read and handled as one message.
        final String receipt = "\"pkgId\":\"" + sent.getString("pkgId") + "\"";
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                return TestServers.dev("GET", "/dev/receipts", null).contains(receipt);
            }
        });
    }

    @Test
    public void userLoginReachesThePushServerAndLogoutIsSent() throws Exception {
        startPush();
        await(loggedIn(false));

        TestServers.login(app, TestServers.PHONE);
        await(loggedIn(true));
        // The backend maps the app's personal session to a user id, which must match the
        // connection's uid.
        Long uid = servers.getBackend().userOf(AccountProvider.getInstance(app).getLocalPersonalSession());
        assertEquals(uid.longValue(), connection().getLong("uid"));

        // After logout the connection drops back to a device-only login.
        AccountProvider.getInstance(app).logoutPersonal();
        await(loggedIn(false));
    }

    @Test
    public void droppedConnectionComesBack() throws Exception {
        TestServers.login(app, TestServers.PHONE);
        startPush();
        await(loggedIn(true));
        // The server's connection number; the reconnect must arrive under a new one.
        int first = connection().getInt("connection");

        TestServers.dev("POST", "/dev/drop", null);
        // RetryAlgorithm: the first retry comes 15 s later
        await(clockRunning(loggedIn(true)));
        assertNotEquals(first, connection().getInt("connection"));
    }

    @Test
    public void beatAfterSessionsTimedOutIsAnswered8AndTheAppLogsInAgain() throws Exception {
        // Alarms fire as the looper clock passes them, so the 3 minute beat is actually sent.
        ShadowAlarmManager.setAutoSchedule(true);
        TestServers.login(app, TestServers.PHONE);
        // Kept so the wait below can demand a session different from this one.
        final String expired = AccountProvider.getInstance(app).getLocalPersonalSession();
        startPush();
        await(loggedIn(true));

        TestServers.expireSessions();
        // the beat 3 minutes on gets 8 and the connection closes; the device logs in again, the
        // user's old session gets 8 in turn and is dropped, and the user logs in again silently
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3));
        await(clockRunning(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                String session = AccountProvider.getInstance(app).getLocalPersonalSession();
                // A user login alone is not enough: the stored session must also be new.
                return loggedIn(true).call() && session != null && !session.equals(expired);
            }
        }));
    }

    @Test
    public void userLoggingInElsewhereGets34AndDropsTheSession() throws Exception {
        TestServers.login(app, TestServers.PHONE);
        final AccountProvider accounts = AccountProvider.getInstance(app);
        startPush();
        await(loggedIn(true));

        // the same user on another device
        Socket other = new Socket("127.0.0.1", servers.getPushPort());
        // Frame 3001 carries the device handshake with the enterprise session and city; frame 3008
        // carries the user handshake with the same personal session.
        other.getOutputStream().write(frame(3001, EP$HandShakeProto.newBuilder().setReservedFlag("")
                .setCityId(310000).setSid(accounts.getLocalEnterpriceSession()).build().toByteArray()));
        other.getOutputStream().write(frame(3008, EP$UserHandShakeProto.newBuilder()
                .setSid(accounts.getLocalPersonalSession()).build().toByteArray()));
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                JSONArray list = new JSONArray(TestServers.dev("GET", "/dev/connections", null));
                // Two connections: the first has lost its uid, the second holds it, and the app
                // has cleared its personal session.
                return list.length() == 2 && list.getJSONObject(0).isNull("uid")
                        && !list.getJSONObject(1).isNull("uid")
                        && TextUtils.isEmpty(accounts.getLocalPersonalSession());
            }
        });
        other.close();
    }

    private static byte[] frame(int serviceCode, byte[] body) {
        SocketMessage message = new SocketMessage();
        message.setServiceCode(serviceCode);
        message.setData(body);
        // Sends the whole backing array of the buffer that SocketMessage builds.
        return message.toByteBuffer().array();
    }
}
