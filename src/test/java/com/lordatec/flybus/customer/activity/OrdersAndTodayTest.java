/*
 * Drives the rider's ticket screens under Robolectric against replacement backend servers that
 * each test starts afresh, with the backend clock set six hours after `monday` and a rider logged
 * in. Each test seeds tickets, either through the TestServers buying helpers or through `buyDays`,
 * which orders seats through ApiService and zero-pays them. It then opens a screen by its static
 * starter or by a click, and `next` builds the activity from the recorded intent. `orderList`,
 * `days` and `text` read the loaded views. The refund test then asks the backend for the orders
 * again to check what the screen changed. Everything depends on `setUp` having run, since the
 * servers, clock and login are what every screen loads from.
 */
package com.lordatec.flybus.customer.activity;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.lordatec.common.net.handler.RTNetRequestHandler;
import com.lordatec.common.view.dialog.AlertDialog;
import com.lordatec.flybus.customer.R;
import com.lordatec.flybus.customer.TestServers;
import com.lordatec.flybus.customer.model.OrderInfo;
import com.lordatec.flybus.customer.model.PurchaseInfo;
import com.lordatec.flybus.customer.model.Ticket;
import com.lordatec.flybus.customer.net.api.ApiService;
import com.lordatec.flybus.customer.net.request.BuyTicketRequest;
import com.lordatec.flybus.customer.net.request.GetUserOrdersRequest;
import com.lordatec.flybus.customer.net.request.ZeroPayRequest;
import com.lordatec.flybus.customer.view.widget.IndicatorView;
import com.lordatec.flybus.customer.view.widget.pulltorefresh.PullToRefreshListView;
import com.lordatec.flybus.customer.view.widget.calendar.v2.CalendarDayView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import replacement.Servers;

import static com.lordatec.flybus.customer.TestServers.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The newer screens of a rider's tickets (jobs 14 B, 16 B, 18), started as the app starts them:
 * today's tickets paged in a loop, the order list, refunding one day of an order, and a ticket's
 * stops and bus map. The backend's clock is a Monday 06:00; the rider's seats leave at 07:00.
 */
@RunWith(RobolectricTestRunner.class)
public class OrdersAndTodayTest {

    /**
     * Milliseconds per hour; `DAY` is 24 × 3 600 000 = 86 400 000 ms, so `monday + DAY` is the
     * same offset on the following day.
     */
    private static final long HOUR = 3600000L;
    private static final long DAY = 24 * HOUR;

    /**
     * Started in `setUp` and stopped in `tearDown`, so no test sees another's bought tickets or
     * orders.
     */
    private Servers servers;
    private Application app;
    private Activity home;
    private long monday;

    @Before
    public void setUp() throws Exception {
        servers = TestServers.start();
        app = RuntimeEnvironment.getApplication();
        // Every time in the tests is an offset from this value, e.g. `monday + 7 * HOUR` for the
        // 07:00 seats.
        monday = TestServers.nextMonday();
        // The clock is one hour before the 07:00 seats that `buyDays` orders.
        TestServers.setClock(monday + 6 * HOUR);
        TestServers.login(app, TestServers.PHONE);
        // A bare activity used only as the starter whose recorded intents `next` reads.
        home = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        // Stopping the servers and ending the app lets the next test start from no state.
        servers.stop();
        TestServers.endApp();
    }

    @Test
    public void todaysTicketsArePagedInALoop() throws Exception {
        // Three tickets: two fall on `monday` (one at 07:30, between stops 102 and 104) and one on
        // the day after, which must not appear among today's tickets.
        TestServers.buyFreeTicket(app, monday);
        TestServers.buyFreeTicket(app, monday + 7 * HOUR + 30 * 60000L, 102, 104);
        TestServers.buyFreeTicket(app, monday + DAY);
        TodayTicketActivity.start(home);
        Activity today = next(home, TodayTicketActivity.class);
        ViewPager pager = (ViewPager) today.findViewById(R.id.ticketViewPager);
        // The adapter is set only after the tickets load, so the test polls for it.
        waitFor(() -> pager.getAdapter() != null);

        // Two tickets today (not Tuesday's): the last one, both, the first one; the first is shown.
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        // The indicator has one child per real ticket, 2, not one per pager page, 4.
        assertEquals(2, ((IndicatorView) today.findViewById(R.id.ticketIndicatorView)).getChildCount());
        assertEquals("玉兰香苑", text(pager.getChildAt(0), R.id.text_ticket_start));
        // Paging back from the first ticket reaches the last one.
        pager.setCurrentItem(0);
        // With 4 pages for 2 tickets, page 0 stands for the last ticket, so moving to it lands the
        // pager on that ticket's real index 2.
        assertEquals(2, pager.getCurrentItem());
    }

    @Test
    public void withoutTicketsTodayTheEmptyPageLeadsBack() throws Exception {
        // Nothing was bought, so the screen loads no ticket and shows its empty layout.
        TodayTicketActivity.start(home);
        Activity today = next(home, TodayTicketActivity.class);
        View empty = today.findViewById(R.id.emptyLayout);
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        // The empty page's forward button finishes the screen.
        today.findViewById(R.id.forwardButton).performClick();
        assertTrue(today.isFinishing());
    }

    @Test
    public void aDayOfAnOrderIsRefunded() throws Exception {
        // Seats on the two days after `monday`; the returned id is checked against the backend's
        // order list at the end.
        int orderId = buyDays(monday + DAY, monday + 2 * DAY);
        ListView orders = orderList();
        // Passing a null convert view makes the adapter build row 0 afresh, without the list being
        // laid out.
        View row = orders.getAdapter().getView(0, null, orders);
        assertEquals("张江1号线", text(row, R.id.ticketName));
        assertEquals("07:00", text(row, R.id.ticketStartTime));
        row.performClick();
        RefoundActivity refund = (RefoundActivity) next(home, RefoundActivity.class);
        // `days` keeps only checkable, enabled cells, one per ticket day, so 2 means both of the
        // order's days are offered.
        waitFor(() -> days(refund).size() == 2);

        // `get(0)` is the first such cell in view order, i.e. the earlier day; choosing it makes
        // the count 1.
        days(refund).get(0).performClick();
        assertEquals("退票:1张", text(refund.getWindow().getDecorView(), R.id.txRefundCount));
        refund.findViewById(R.id.btnRound).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.positiveButton).performClick();
        // The screen finishes only after the refund request returns; its result code is then read
        // from the shadow.
        waitFor(refund::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(refund).getResultCode());

        // A fresh request handler reads the backend directly, so the check does not depend on what
        // the screen shows.
        OrderInfo order = new RTNetRequestHandler(app).handle(new GetUserOrdersRequest()).getData().get(0);
        assertEquals(orderId, order.getOrderId());
        // Only the chosen day's ticket is refunded; the other ticket of the same order stays paid.
        assertEquals(Ticket.STATUS_REFOUNDED, order.getTickets().get(0).getTicketStatus());
        assertEquals(Ticket.STATUS_PAY, order.getTickets().get(1).getTicketStatus());
    }

    @Test
    public void aRefundWithoutADayChosenSaysSo() throws Exception {
        buyDays(monday + DAY);
        ListView orders = orderList();
        orders.getAdapter().getView(0, null, orders).performClick();
        RefoundActivity refund = (RefoundActivity) next(home, RefoundActivity.class);
        // With no day chosen, the refund button shows a toast and opens no confirmation dialog.
        refund.findViewById(R.id.btnRound).performClick();
        assertEquals("请选择需要退订的车票", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aTicketOpensItsStopsAndTheBusMap() throws Exception {
        buyDays(monday + DAY);
        ListView orders = orderList();
        // The list's context is the order-list activity, and that activity, not `home`, starts the
        // ticket screen.
        Activity list = (Activity) orders.getContext();
        // The ticket area inside the row opens the ticket, whereas a click on the whole row opens
        // the refund screen.
        orders.getAdapter().getView(0, null, orders).findViewById(R.id.showTicketView).performClick();
        Activity ticket = next(list, CommonFragmentActivity.class);
        View ticketView = ticket.findViewById(R.id.tickeView);
        assertEquals("金科路", text(ticketView, R.id.text_ticket_end));

        ticketView.performClick();
        Activity stops = next(ticket, CommonFragmentActivity.class);
        // The id is resolved by name at run time from the screen's own resources and package.
        ViewGroup stopList = (ViewGroup) stops.findViewById(
                stops.getResources().getIdentifier("routeStopLayout", "id", stops.getPackageName()));
        // The first stop is at child index 1, so the wait needs more than one child.
        waitFor(() -> stopList.getChildCount() > 1);
        // The first stop at the shift's 07:00, the next ones after their intervals.
        assertEquals("07:00", text(stopList.getChildAt(1), R.id.stopDescTextView));
        assertEquals("玉兰香苑", text(stopList.getChildAt(1), R.id.stopNameTextView));

        // The map is opened through the options menu item, as the shadow clicks it.
        shadowOf(stops).clickMenuItem(R.id.map_menu);
        Activity map = next(stops, CommonFragmentActivity.class);
        Fragment fragment = map.getFragmentManager().findFragmentById(R.id.contentView);
        AMap amap = ((MapView) fragment.getView().findViewById(R.id.mapView)).getMap();
        // One polyline on the map means the route line has been drawn.
        waitFor(() -> amap.getPolylines().size() == 1);
    }

    /** One order of route 1's 07:00 company seat on each given day, paid (zero amount). */
    private int buyDays(long... days) {
        // Route 1, boarding at stop 101 and getting off at 103.
        BuyTicketRequest request = new BuyTicketRequest(1);
        request.setGetUpStopId(101);
        request.setGetOffStopId(103);
        List<PurchaseInfo> seats = new ArrayList<>();
        for (long day : days) {
            // Each day gives one seat at its 07:00 (`day + 7 * HOUR`); ordering no days sends an
            // empty list.
            seats.add(new PurchaseInfo(day + 7 * HOUR, 2001));
        }
        request.setPurchaseInfoList(seats);
        // The same order id is needed for the zero payment and by the caller.
        int orderId = ApiService.getInstance(app).buyTicket(request).getData().getOrderId();
        ApiService.getInstance(app).zeroPay(new ZeroPayRequest(orderId));
        return orderId;
    }

    /** My orders as the drawer opens it, loaded. */
    private ListView orderList() throws Exception {
        CommonFragmentActivity.launchMyOrders(home, false);
        Activity orders = next(home, CommonFragmentActivity.class);
        // The pull-to-refresh widget wraps the real `ListView`, which holds the adapter.
        ListView list = ((PullToRefreshListView) orders.findViewById(R.id.ticketListView)).getRefreshableView();
        // Polls until at least one order row has loaded.
        waitFor(() -> list.getAdapter().getCount() > 0);
        return list;
    }

    /**
     * Each call consumes the next recorded intent. An intent started through the application
     * context lands on the application's queue rather than the activity's, so that queue is the
     * fallback. If neither queue holds an intent, the component lookup fails.
     */
    private static Activity next(Activity from, Class<? extends Activity> type) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // `setup()` runs the activity through create, start and resume with the started intent.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static List<CalendarDayView> days(Activity refund) {
        List<CalendarDayView> days = new ArrayList<>();
        // Collects the calendar's selectable day cells, depth-first, in view order.
        collect(refund.findViewById(R.id.calendarView), days);
        return days;
    }

    /** The days that can be chosen (those of the order's tickets). */
    private static void collect(View view, List<CalendarDayView> days) {
        // Only day cells are collected. Other view groups are searched through their children, and
        // any other view is ignored.
        if (view instanceof CalendarDayView) {
            if (((CalendarDayView) view).isCheckable() && view.isEnabled()) {
                days.add((CalendarDayView) view);
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), days);
            }
        }
    }
}
