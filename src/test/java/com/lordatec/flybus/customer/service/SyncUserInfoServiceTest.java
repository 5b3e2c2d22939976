/*
 * Checks that the user-info sync service stores the ticket counts the backend computes for the
 * logged-in member, using backend servers started by TestServers around each test. The sync helper
 * starts the service through its own start method, then has Robolectric run the recorded intent on
 * the test thread. It returns the JSON stored under memberInfoKey in the userInfo preferences. The
 * test first checks that a logged-out sync stores nothing, then logs in, sets the clock, buys
 * tickets and compares the decoded counts.
 */
package com.lordatec.flybus.customer.service;

import android.app.Application;
import android.content.Intent;

import com.google.gson.Gson;
import com.lordatec.common.provider.PreferencesProvider;
import com.lordatec.flybus.customer.TestServers;
import com.lordatec.flybus.customer.account.AccountManager;
import com.lordatec.flybus.customer.model.MemberInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import replacement.Servers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The background sync of the member's ticket counts against the replacement backend.
 */
@RunWith(RobolectricTestRunner.class)
public class SyncUserInfoServiceTest {

    /**
     * One hour in milliseconds, used to place the clock and the ticket times relative to Monday.
     */
    private static final long HOUR = 3600 * 1000L;

    private Servers servers;
    private Application app;

    @Before
    public void setUp() throws Exception {
        servers = TestServers.start();
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Ends the app session before stopping the servers, so the next test starts logged out against
     * fresh servers.
     */
    @After
    public void tearDown() throws Exception {
        TestServers.endApp();
        servers.stop();
    }

    /** Starts the service as its own start does and lets it handle the intent. */
    private String sync() {
        SyncUserInfoService.start(app);
        // Robolectric only records the started service, so the intent is fetched from the
        // application's shadow.
        Intent started = shadowOf(app).getNextStartedService();
        // Runs the service's intent handling synchronously, so its preference is written before
        // the read below.
        Robolectric.buildIntentService(SyncUserInfoService.class, started).create().handleIntent();
        return new PreferencesProvider(app, "userInfo").getString("memberInfoKey");
    }

    @Test
    public void storesTheCountsTheServerComputedForTheUser() throws Exception {
        AccountManager.getInstance(app).logout();
        assertFalse(AccountManager.getInstance(app).isLoggedIn());
        assertNull(sync());

        // The clock stands at Monday 06:00. The tickets at Monday 00:00 and 07:30 fall on that day
        // and the third falls a day later, which gives 2 today and 3 in total.
        long monday = TestServers.nextMonday();
        TestServers.setClock(monday + 6 * HOUR);
        TestServers.login(app, TestServers.PHONE);
        assertTrue(AccountManager.getInstance(app).isLoggedIn());
        TestServers.buyFreeTicket(app, monday);
        TestServers.buyFreeTicket(app, monday + 7 * HOUR + HOUR / 2, 101, 103);
        TestServers.buyFreeTicket(app, monday + 24 * HOUR);

        MemberInfo counts = new Gson().fromJson(sync(), MemberInfo.class);
        assertEquals(2, counts.getCurDayTickets());
        assertEquals(3, counts.getTotalTickets());
        assertEquals(1, counts.getTotalRoute());
    }
}
