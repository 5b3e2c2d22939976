/*
 * Runs the ride tab end to end against servers started by TestServers, with the backend clock
 * moved by hand through TestServers.setClock. Each test fixes the clock, books a seat where
 * needed, and logs in again after the clock moves, then opens the tab through rideTab. From that
 * point RxJava's computation scheduler is the shared TestScheduler, so the tab's debounce and
 * polls run only when waitWithTimers advances it. Location fixes come from two system properties.
 * tearDown undoes the scheduler hook and clears those properties so the next test starts clean.
 */
package com.lordatec.flybus.customer.activity.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.model.Marker;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.lordatec.common.account.AccountProvider;
import com.lordatec.flybus.customer.R;
import com.lordatec.flybus.customer.TestServers;
import com.lordatec.flybus.customer.activity.BusRealPositionActivity;
import com.lordatec.flybus.customer.activity.LoginActivity;
import com.lordatec.flybus.customer.activity.MainActivity;
import com.lordatec.flybus.customer.activity.MyTicketsActivity;
import com.lordatec.flybus.customer.activity.TicketShowActivity;
import com.lordatec.flybus.customer.manager.TodayTicketManager;
import com.lordatec.flybus.customer.model.Bus;
import com.lordatec.flybus.customer.model.Ticket;
import com.lordatec.flybus.customer.net.api.ApiService;
import com.lordatec.flybus.customer.service.LocationService;
import com.lordatec.flybus.customer.view.dialog.ShareDialog2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;

import replacement.Servers;
import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The ride tab (jobs 14 to 16) from the app's start, against the replacement servers: a company
 * employee's seat on route 1's 07:30 shift of a Monday, boarding at stop 102 (07:35), with the
 * backend's clock set to that morning. The app's timers (the 300 ms debounce, the 30 s and 10 s polls)
 * run on a test scheduler, moved on while waiting.
 */
@RunWith(RobolectricTestRunner.class)
public class RidingTest {

    /**
     * Millisecond spans, so every clock setting below reads as "monday + h * HOUR + m * MINUTE".
     */
    private static final long HOUR = 3600000L;
    private static final long MINUTE = 60000L;

    /**
     * Shared by rideTab and waitWithTimers: virtual time here moves only through advanceTimeBy,
     * never with the wall clock.
     */
    private final TestScheduler timers = new TestScheduler();
    private Servers servers;
    private Context context;
    /**
     * Epoch millis from TestServers.nextMonday, the base of every clock value in these tests.
     */
    private long monday;

    @Before
    public void setUp() throws Exception {
        servers = TestServers.start();
        context = RuntimeEnvironment.getApplication();
        monday = TestServers.nextMonday();
    }

    @After
    public void tearDown() throws Exception {
        TestServers.endApp();
        servers.stop();
        // Removes the computation scheduler hook set in rideTab; without it a later test's Rx
        // timers would still run on this test's scheduler.
        RxJavaHooks.reset();
        // The GPS test sets these coordinates; clearing them keeps the next test from starting at
        // the boarding stop.
        System.clearProperty("amap.location.latitude");
        System.clearProperty("amap.location.longitude");
    }

    /** At 07:00 the user books the 07:30 seat; the app is opened (logged in again) at 07:mm. */
    private void bookAndOpenAt(int minute) throws Exception {
        // Books at 07:00, before the 07:30 departure.
        TestServers.setClock(monday + 7 * HOUR);
        TestServers.login(context, TestServers.PHONE);
        // The 07:30 departure, between stops 102 and 104.
        TestServers.buyFreeTicket(context, monday + 7 * HOUR + 30 * MINUTE, 102, 104);
        // For example, minute 32 puts the clock at 07:32, two minutes after the booked departure.
        TestServers.setClock(monday + 7 * HOUR + minute * MINUTE);
        TestServers.login(context, TestServers.PHONE);
    }

    /** The app from its start to the main screen, switched to the ride tab once it shows today's ticket or none. */
    private MainByBusFragment rideTab() throws Exception {
        MainActivity main = TestServers.startApp(MainActivity.class).get();
        // The hook goes in once the activity is up, so every computation timer the tab creates
        // from here on waits on the test scheduler.
        RxJavaHooks.setOnComputationScheduler(s -> timers);
        main.findViewById(R.id.rb_aboard_record).performClick();
        // Runs the tab switch queued by the click so that the fragment can be found by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        MainByBusFragment tab = (MainByBusFragment) main.getFragmentManager().findFragmentByTag("tabItem1");
        // Looks in 300 ms steps, one debounce each. The tab counts as loaded when either the
        // ticket content or the empty layout shows.
        waitWithTimers(300, () -> tab.lytContent.getVisibility() == View.VISIBLE
                || tab.emptyLayout.getVisibility() == View.VISIBLE);
        return tab;
    }

    /** Waits, moving the app's timers on by the given milliseconds at each look. */
    private void waitWithTimers(long step, java.util.concurrent.Callable<Boolean> condition) throws Exception {
        // Virtual time grows by step at each look. With step 30000 and one look, for example,
        // exactly one 30 s poll falls due.
        TestServers.waitFor(() -> {
            timers.advanceTimeBy(step, TimeUnit.MILLISECONDS);
            return condition.call();
        });
    }

    private static String text(MainByBusFragment tab, int id) {
        // Fails with a cast error if the view at this id is not a TextView.
        return ((TextView) tab.getView().findViewById(id)).getText().toString();
    }

    private static Intent nextIntent(Activity from, Class<? extends Activity> type) {
        // Takes the started-activity intent off the shadow's queue, so a second call sees the next
        // one.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static Activity next(Activity from, Class<? extends Activity> type) {
        // setup() runs the activity through to resume, so its views can be clicked like a shown
        // screen.
        return Robolectric.buildActivity(type, nextIntent(from, type)).setup().get();
    }

    @Test
    public void todaysTicketWithTheBusStopRefreshedEvery30s() throws Exception {
        // Opens at 07:32, after the bus has left but before it reaches stop 102.
        bookAndOpenAt(32);
        MainByBusFragment tab = rideTab();
        assertEquals("张江1号线", text(tab, R.id.txRouteName));
        assertTrue(tab.getView().findViewById(R.id.txShowTicketView).isEnabled());
        // the bus left the first stop at 07:30 and reaches stop 102 300 s later
        String position = text(tab, R.id.vTxBusPositionInfo);
        assertTrue(position, position.contains("07:35") && position.contains("川沙路华夏东路"));

        // 07:36 is past the 07:35 arrival. Each 30 s step lets a poll fetch the new position until
        // the line changes to the passed wording.
        TestServers.setClock(monday + 7 * HOUR + 36 * MINUTE);
        waitWithTimers(30000, () -> text(tab, R.id.vTxBusPositionInfo).contains("驶过"));

        // The share control opens a ShareDialog2, which is the latest dialog shown.
        tab.getView().findViewById(R.id.vTxShareRoute).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareDialog2);
    }

    @Test
    public void showsTheTicketItsQrCodeAndIsCheckedInByGps() throws Exception {
        bookAndOpenAt(32);
        MainByBusFragment tab = rideTab();
        tab.getView().findViewById(R.id.txShowTicketView).performClick();
        // The show-ticket control starts a TicketShowActivity, built here from the intent the tab
        // sent.
        TicketShowActivity show = (TicketShowActivity) next(tab.getActivity(), TicketShowActivity.class);
        assertEquals("张江1号线", ((TextView) show.findViewById(R.id.text_ticket_route_name)).getText().toString());

        // the rider's phone is still far from the stop and the bus (the stand-in's People's Square)
        Robolectric.buildService(LocationService.class, locationService(true)).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        // A real half second followed by a second idle lets results from other threads reach the
        // main looper. Then no stop request for the service must exist yet, which means the ticket
        // is still unchecked.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(locationService(false));
        // at the boarding stop, a later fix (every 10 s) checks the ticket
        System.setProperty("amap.location.latitude", "31.2052");
        System.setProperty("amap.location.longitude", "121.6282");
        // Each look moves the main looper 10 s, one fix interval. The stop request for the service
        // shows that a fix at the stop has checked the ticket.
        TestServers.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.SECONDS);
            return locationService(false) != null;
        });
        // The backend's own view of today's ticket, from monday to the next midnight.
        Ticket checked = ApiService.getInstance(context).getUserTickets(1, -1, 2, monday, monday + 24 * HOUR).getData().get(0);
        assertEquals(1, checked.getIsChecked());
        // The tab's ticket must show the check as well.
        assertEquals(1, tab.mNowTicket.getIsChecked());

        // check_button starts a second TicketShowActivity, the one holding the QR image.
        show.findViewById(R.id.check_button).performClick();
        Activity qr = next(show, TicketShowActivity.class);
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.image_ticket_qr)).getDrawable()).getBitmap();
        // ZXing reads the drawable's pixels as luminance, binarizes them and decodes the QR text.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        String code = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
        assertEquals(checked.getTicketQRcode(), code);
    }

    /** The next start (or stop) of the location service the app asked for, or null. */
    private static Intent locationService(boolean start) {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // Drains the start or stop queue, dropping intents for other services. Entries read here
        // are gone, so each call sees only requests made later.
        for (Intent i; (i = start ? app.getNextStartedService() : app.getNextStoppedService()) != null; ) {
            if ("com.lordatec.flybus.customer.LocationService".equals(i.getAction())) {
                return i;
            }
        }
        return null;
    }

    @Test
    public void theBusMovesOnTheMapBetweenTwoPolls() throws Exception {
        bookAndOpenAt(32);
        MainByBusFragment tab = rideTab();
        tab.getView().findViewById(R.id.vShowBusMap).performClick();
        BusRealPositionActivity map = (BusRealPositionActivity) next(tab.getActivity(), BusRealPositionActivity.class);
        BusLineMapFragment mapFragment = (BusLineMapFragment) map.getFragmentManager().findFragmentById(R.id.lytContent);
        // Waits in real time, without advancing timers, until the map has a bus marker.
        TestServers.waitFor(() -> bus(mapFragment) != null);
        double before = bus(mapFragment).getPosition().latitude;

        // a minute later the bus is nearer stop 102, north of the first stop
        TestServers.setClock(monday + 7 * HOUR + 33 * MINUTE);
        // Steps of 10 s, each one poll, until the marker's latitude exceeds the first reading.
        waitWithTimers(10000, () -> bus(mapFragment) != null && bus(mapFragment).getPosition().latitude > before);
    }

    private static Marker bus(BusLineMapFragment fragment) {
        // Returns the first on-screen marker tied to a Bus object, or null while the map has none.
        for (Marker marker : fragment.mAmap.getMapScreenMarkers()) {
            if (marker.getObject() instanceof Bus) {
                return marker;
            }
        }
        return null;
    }

    @Test
    public void theCurrentTicketIsTheNearestUntilHalfWayToTheNext() throws Exception {
        TestServers.setClock(monday + 6 * HOUR + 30 * MINUTE);
        TestServers.login(context, TestServers.PHONE);
        TestServers.buyFreeTicket(context, monday);
        TestServers.buyFreeTicket(context, monday + 7 * HOUR + 30 * MINUTE, 102, 104);
        TodayTicketManager tickets = TodayTicketManager.getInstance(context);

        TestServers.setClock(monday + 7 * HOUR + 10 * MINUTE);
        TestServers.login(context, TestServers.PHONE);
        // At 07:10 the current ticket is the 07:00 one.
        Ticket current = tickets.fetchTicketStatus(null).getData();
        assertEquals(monday + 7 * HOUR, current.getStartTime());
        // the switch is half-way between 07:00 and 07:30, plus 10 s
        assertEquals(monday + 7 * HOUR + 15 * MINUTE + 10000, current.getNextTicketTime());

        // 07:20 is past 07:15:10, so the current ticket becomes the 07:30 one.
        TestServers.setClock(monday + 7 * HOUR + 20 * MINUTE);
        TestServers.login(context, TestServers.PHONE);
        assertEquals(monday + 7 * HOUR + 30 * MINUTE, tickets.fetchTicketStatus(null).getData().getStartTime());
    }

    @Test
    public void withoutATicketTodayTheTabSaysSo() throws Exception {
        // No booking is made here, so the tab loads with an empty today.
        TestServers.setClock(monday + 7 * HOUR);
        TestServers.login(context, TestServers.PHONE);
        MainByBusFragment tab = rideTab();
        assertEquals(View.VISIBLE, tab.emptyLayout.getVisibility());
        assertEquals("您今天没有车票", tab.txEmptyTip.getText().toString());
        // The empty layout's button leads to the ticket list.
        tab.forwardButton.performClick();
        nextIntent(tab.getActivity(), MyTicketsActivity.class);
    }

    @Test
    public void loggedOutTheTabLeadsToLogin() throws Exception {
        // Logs out before the app starts, so the tab opens in its logged-out state.
        AccountProvider.getInstance(context).logoutPersonal();
        MainByBusFragment tab = rideTab();
        assertEquals("您还没有登录", tab.txEmptyTip.getText().toString());
        tab.forwardButton.performClick();
        nextIntent(tab.getActivity(), LoginActivity.class);
    }
}
