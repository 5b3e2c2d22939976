package com.lordatec.flybus.customer.push;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.IBinder;
import android.os.Looper;

import com.lordatec.common.account.AccountProvider;
import com.lordatec.common.account.aidl.AIDLAccountService;
import com.lordatec.common.push.RTPushBasicService;
import com.lordatec.flybus.customer.TestServers;
import com.lordatec.flybus.customer.account.PersonalAccountHandler;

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
import org.robolectric.shadows.ShadowSystemClock;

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
 * as the user, sends the user's logout, beats, and comes back when the connection drops.
 */
@RunWith(RobolectricTestRunner.class)
public class RTPushServiceTest {

    private Servers servers;
    private Application app;
    private ServiceController<RTPushService> push;

    @Before
    public void setUp() throws Exception {
        servers = TestServers.start();
        app = RuntimeEnvironment.getApplication();
        // as CustomerApplication.onCreate does: logins and logouts are broadcast
        AccountProvider.getInstance(app).setAccountHandler(new PersonalAccountHandler(app));
    }

    @After
    public void tearDown() {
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
        RTPushBasicService.startPushService(app);
        Intent intent = shadowOf(app).getNextStartedService();
        assertEquals(RTPushService.class.getName(),
                app.getPackageManager().resolveService(intent, 0).serviceInfo.name);
        IBinder account = Robolectric.setupService(AIDLAccountService.class).onBind(null);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, AIDLAccountService.class), account);
        push = Robolectric.buildService(RTPushService.class, intent).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        app.sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /** Plays the host until a condition holds: runs the main looper and each service the app starts. */
    private void await(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent started;
            while ((started = shadowOf(app).getNextStartedService()) != null) {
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
        fail("condition not met in 10 s");
    }

    /** The push server's only connection, once it has one. */
    private static JSONObject connection() throws Exception {
        JSONArray list = new JSONArray(TestServers.dev("GET", "/dev/connections", null));
        return list.length() == 1 ? list.getJSONObject(0) : null;
    }

    private static Callable<Boolean> loggedIn(final boolean user) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                JSONObject c = connection();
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
        assertEquals(3 * 60 * 1000, alarms.getNextScheduledAlarm().getIntervalMs());
    }

    @Test
    public void userLoginReachesThePushServerAndLogoutIsSent() throws Exception {
        startPush();
        await(loggedIn(false));

        TestServers.login(app, TestServers.PHONE);
        await(loggedIn(true));
        Long uid = servers.getBackend().userOf(AccountProvider.getInstance(app).getLocalPersonalSession());
        assertEquals(uid.longValue(), connection().getLong("uid"));

        AccountProvider.getInstance(app).logoutPersonal();
        await(loggedIn(false));
    }

    @Test
    public void droppedConnectionComesBack() throws Exception {
        TestServers.login(app, TestServers.PHONE);
        startPush();
        await(loggedIn(true));
        int first = connection().getInt("connection");

        TestServers.dev("POST", "/dev/drop", null);
        // RetryAlgorithm: the first retry comes 15 s later; the clock runs a second a round
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
                return loggedIn(true).call();
            }
        });
        assertNotEquals(first, connection().getInt("connection"));
    }
}
