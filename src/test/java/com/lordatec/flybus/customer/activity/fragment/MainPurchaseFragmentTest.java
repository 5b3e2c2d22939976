/*
 * Tests the purchase tab of MainActivity, the fragment tagged "tabItem0", against replacement
 * servers. The helpers work as follows. `texts` flattens a view tree's texts, each followed by
 * '|'. `row` finds the recycler row that contains every given text. `shown` finds a showing dialog
 * owned by one screen. `started` drains the application's started queue up to the first intent for
 * a screen class. `restartWithRoute1` restarts the servers from a changed copy of the bundled data
 * and logs RIDER in. `setUp` clears the RouteSearchCache singleton so it reads this test's
 * preferences, and several tests consume the recommend intro before starting.
 */
package com.lordatec.flybus.customer.activity.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lordatec.common.view.dialog.AlertDialog;
import com.lordatec.flybus.customer.R;
import com.lordatec.flybus.customer.TestServers;
import com.lordatec.flybus.customer.activity.LoginActivity;
import com.lordatec.flybus.customer.activity.MainActivity;
import com.lordatec.flybus.customer.activity.OrderPayActivity;
import com.lordatec.flybus.customer.activity.WebViewActivity;
import com.lordatec.flybus.customer.manager.RouteSearchCache;
import com.lordatec.flybus.customer.model.OrderPayInfo;
import com.lordatec.flybus.customer.net.api.ApiService;
import com.lordatec.flybus.customer.net.request.CreatePayParamsRequest;
import com.lordatec.flybus.customer.view.dialog.AdBannerDialog;
import com.lordatec.flybus.customer.view.dialog.RouteIntroDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import replacement.Servers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.lordatec.flybus.customer.TestServers.startApp;
import static com.lordatec.flybus.customer.TestServers.waitFor;
import static org.robolectric.Shadows.shadowOf;

/**
 * The purchase tab from the main screen, against the replacement servers: the recommended routes,
 * the intro and banner dialogs, reloading, and fast purchase up to the pay screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MainPurchaseFragmentTest {

    /** A rider of no company: the seats they buy are their own, at the route's fare. */
    private static final String RIDER = "13911110000";

    /**
     * Replaced by `restartWithRoute1`, so `tearDown` stops whichever servers run last.
     */
    private Servers servers;
    private Context context;

    @Before
    public void setUp() throws Exception {
        servers = TestServers.start();
        // The application context, used for the cache, the login, broadcasts and strings.
        context = RuntimeEnvironment.getApplication();
        // the cache keeps the first context it was given: give it this test's preferences
        ReflectionHelpers.setStaticField(RouteSearchCache.class, "instance", null);
    }

    @After
    public void tearDown() throws Exception {
        servers.stop();
        TestServers.endApp();
    }

    /**
     * Depth-first; each text is followed by '|'. Adjacent text views thus read as, e.g.,
     * "|玉兰香苑|张江地铁站|6元|", in view order.
     */
    static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        if (view instanceof TextView) {
            sb.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return sb.toString();
    }

    /** The list row showing all the given texts, or null. */
    public static View row(MainPurchaseFragment tab, String... parts) {
        ViewGroup list = tab.routeRecycleView;
        // The list is laid out tall before its children are read.
        TestServers.layOutTall(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            String text = texts(list.getChildAt(i));
            boolean all = true;
            for (String part : parts) {
                // Each part is checked on its own, so their order in the row does not matter; with
                // no parts, the first row matches.
                all &= text.contains(part);
            }
            if (all) {
                return list.getChildAt(i);
            }
        }
        // No row of the laid-out list holds every part.
        return null;
    }

    private MainPurchaseFragment startMain() throws Exception {
        final MainActivity activity = startApp(MainActivity.class).get();
        // The purchase tab is the fragment tagged "tabItem0".
        final MainPurchaseFragment tab = (MainPurchaseFragment) activity.getFragmentManager().findFragmentByTag("tabItem0");
        // Route 1's 07:00 row marks the list as loaded.
        waitFor(() -> row(tab, "张江1号线", "07:00") != null);
        return tab;
    }

    /** A dialog of the type showing over the given screen (an earlier test's screens may still show theirs). */
    private static <T extends Dialog> T shown(Activity screen, Class<T> type) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            Context owner = dialog.getContext();
            // An Activity is itself a ContextWrapper. The loop must therefore stop at `screen`, or
            // it would unwrap past it to the base context.
            while (owner instanceof ContextWrapper && owner != screen) {
                owner = ((ContextWrapper) owner).getBaseContext();
            }
            // The dialog must be of the type, still showing, and owned by this screen.
            if (type.isInstance(dialog) && dialog.isShowing() && owner == screen) {
                return type.cast(dialog);
            }
        }
        return null;
    }

    /** Restarts the backend over its data with one field of route 1 changed. */
    private void restartWithRoute1(String field, double value) throws Exception {
        // The running servers are stopped before new ones start from the changed data.
        servers.stop();
        // Reads the bundled backend data next to the `Servers` class, as UTF-8.
        JsonObject data = new JsonParser().parse(new InputStreamReader(Servers.class.getResourceAsStream(
                "backend/data.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        // Changes the first entry of "routes". The cast selects the `addProperty(String, Number)`
        // overload, so e.g. 7.0 is stored as a number.
        data.getAsJsonArray("routes").get(0).getAsJsonObject().addProperty(field, (Number) value);
        File file = File.createTempFile("data", ".json");
        Files.write(file.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
        // Points the new servers at the temporary copy. The property is cleared in `finally`, so
        // later starts use the bundled data even if this one fails.
        System.setProperty("replacement.data", file.getPath());
        try {
            servers = TestServers.start();
        } finally {
            System.clearProperty("replacement.data");
        }
        // Each test that restarts this way then buys as RIDER.
        TestServers.login(context, RIDER);
    }

    @Test
    public void listsServerRoutesWithStopsTimesAndPricesAndIntroOnce() throws Exception {
        MainPurchaseFragment tab = startMain();
        // route 1 at 07:00 from its first boarding stop to its last stop, arriving 07:22
        String row = texts(row(tab, "张江1号线", "07:00"));
        // Route 1 at a 6元 fare, with arrival expected at 07:22.
        assertTrue(row, row.contains("|玉兰香苑|张江地铁站|6元|") && row.contains("预计到达：07:22"));
        assertNotNull(row(tab, "莘庄—陆家嘴快线", "07:10", "莘庄地铁站", "世纪大道"));
        // recommended routes (source 1) offer fast and normal purchase
        assertEquals(View.VISIBLE, row(tab, "张江1号线").findViewById(R.id.fastPurchaseButton).getVisibility());

        // The intro dialog shows on the first start.
        RouteIntroDialog intro = shown(tab.getActivity(), RouteIntroDialog.class);
        assertNotNull(intro);
        intro.findViewById(R.id.button_close).performClick();
        assertFalse(intro.isShowing());
        // the intro shows once: not on the next start
        assertNull(shown(startMain().getActivity(), RouteIntroDialog.class));
    }

    /** The next started screen of the given class (others are skipped), or null. */
    private Intent started(Class<?> screen) {
        // Every intent read is consumed, including those of other screens; null once the queue is
        // empty.
        for (Intent intent; (intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (intent.getComponent().getClassName().equals(screen.getName())) {
                return intent;
            }
        }
        return null;
    }

    private void fastPurchase(MainPurchaseFragment tab) {
        // Route 1's 07:00 row is where fast purchase is tapped in every test.
        row(tab, "张江1号线", "07:00").findViewById(R.id.fastPurchaseButton).performClick();
    }

    @Test
    public void bannerShowsOnceADayAndOpensItsPage() throws Exception {
        // Consumes the intro first, so the banner is the dialog under test.
        RouteSearchCache.getInstance(context).consumeRecommendIntro();
        final Activity main = startMain().getActivity();
        waitFor(() -> shown(main, AdBannerDialog.class) != null);
        AdBannerDialog banner = shown(main, AdBannerDialog.class);
        // The banner's image closes the dialog and starts the web screen with the banner's page.
        banner.findViewById(R.id.image_action).performClick();
        assertFalse(banner.isShowing());
        assertEquals("http://127.0.0.1:8090/help/about.html", started(WebViewActivity.class).getStringExtra("url"));

        // the Me tab's header shows the banner of its own slot
        main.findViewById(R.id.rb_me).performClick();
        // Runs the pending tab switch, so the Me fragment exists under its tag.
        main.getFragmentManager().executePendingTransactions();
        final MainMeFragment me = (MainMeFragment) main.getFragmentManager().findFragmentByTag("tabItem2");
        // The Me tab's banner loads asynchronously.
        waitFor(() -> me.bannerInfo != null);
        me.bannerImage.performClick();
        assertEquals("http://127.0.0.1:8090/help/share/activity.html", started(WebViewActivity.class).getStringExtra("url"));

        // the next start the same day loads the same banner and does not show it
        final Activity next = startMain().getActivity();
        // The absence of a dialog cannot be polled for, so the test waits a full second of wall
        // time before asserting there is none.
        final long until = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > until);
        assertNull(shown(next, AdBannerDialog.class));
    }

    @Test
    public void bookingSuccessReloadsTheListFromTheServer() throws Exception {
        RouteSearchCache.getInstance(context).consumeRecommendIntro();
        final MainPurchaseFragment tab = startMain();
        // Kept by reference: after a reload the same position holds a different object.
        final Object before = tab.adapter.getItem(2);
        // The booking-success broadcast makes the tab read its list again.
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("com.lordatec.flybus.customer.ticket_book_success"));
        // the list is read again: the same routes, as new objects from a new answer
        waitFor(() -> tab.adapter.getItemCount() == 7 && tab.adapter.getItem(2) != before);
        assertNotNull(row(tab, "张江1号线", "07:00"));
    }

    @Test
    public void aListTheServerCannotGiveSaysWhyAndLoadsAgainWhenTheScreenResumes() throws Exception {
        RouteSearchCache.getInstance(context).consumeRecommendIntro();
        ActivityController<MainActivity> main = startApp(MainActivity.class);
        final MainPurchaseFragment tab = (MainPurchaseFragment) main.get().getFragmentManager().findFragmentByTag("tabItem0");
        waitFor(() -> row(tab, "张江1号线", "07:00") != null);
        // With the servers stopped, the reload the broadcast starts fails.
        servers.stop();
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("com.lordatec.flybus.customer.ticket_book_success"));
        final View error = tab.dataLoadingLayout.getErrorLayout();
        waitFor(() -> error.getVisibility() == View.VISIBLE);
        // the fragment's own message, not the error type's default text
        assertTrue(texts(error), texts(error).contains(context.getString(R.string.error_network_error)));

        // The servers are back, and pausing and resuming the screen loads the list again.
        servers = TestServers.start();
        main.pause().resume();
        waitFor(() -> row(tab, "张江1号线", "07:00") != null);
        // Once the list loads again, the error layout is hidden.
        assertEquals(View.GONE, error.getVisibility());
    }

    @Test
    public void fastPurchaseLogsInFirstThenEndsOnThePayScreenWithTheServersFee() throws Exception {
        MainPurchaseFragment tab = startMain();
        // logged out: the login screen, and no order is asked for
        fastPurchase(tab);
        // Logged out, fast purchase starts the login screen.
        assertNotNull(started(LoginActivity.class));
        // Read by reflection: the adapter's page helper is not submitting, so no order request is
        // pending.
        assertFalse(ReflectionHelpers.getField(ReflectionHelpers.getField(tab.adapter, "pageHelper"), "submitting"));
        TestServers.login(context, RIDER);
        fastPurchase(tab);
        // Waits for any start; `started` then skips to the pay screen's intent.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        OrderPayInfo info = started(OrderPayActivity.class).getParcelableExtra("orderPayInfo");
        // One ticket at RIDER's fare of 6.
        assertEquals(6.0, info.getFeeInfo().getTicketAmount(), 0.001);
        assertEquals(1, info.getFeeInfo().getTicketCount());
        // the order is on the server, at the fee the pay screen shows
        assertTrue(ApiService.getInstance(context).createPayParams(
                new CreatePayParamsRequest(4, info.getFeeInfo().getPayAmount(), info.getOrderId())).isSuccess());
    }

    @Test
    public void fastPurchaseWithoutAnOpenDaySaysWhy() throws Exception {
        // Route 1 gets zero sale days, so no day is open to buy.
        restartWithRoute1("saleDays", 0);
        final MainPurchaseFragment tab = startMain();
        fastPurchase(tab);
        // Fast purchase then shows an alert with the no-schedule message.
        waitFor(() -> shown(tab.getActivity(), AlertDialog.class) != null);
        assertTrue(texts(shown(tab.getActivity(), AlertDialog.class).getWindow().getDecorView())
                .contains(context.getString(R.string.book_fast_error_non_schedule)));
        // No pay screen was started.
        assertNull(started(OrderPayActivity.class));
    }

    @Test
    public void fastPurchaseRefusesAFareTheServerNoLongerAsks() throws Exception {
        // The list loads at the old fare before the backend is restarted to ask 7.0 for route 1.
        final MainPurchaseFragment tab = startMain();
        restartWithRoute1("amount", 7.0);
        fastPurchase(tab);
        waitFor(() -> shown(tab.getActivity(), AlertDialog.class) != null);
        String dialog = texts(shown(tab.getActivity(), AlertDialog.class).getWindow().getDecorView());
        // The alert shows the ticket-gone text and the way to the order list.
        assertTrue(dialog, dialog.contains(context.getString(R.string.ticket_gone)));
        assertTrue(dialog, dialog.contains(context.getString(R.string.go_to_order_list)));
        // The changed fare starts no pay screen.
        assertNull(started(OrderPayActivity.class));
    }
}
