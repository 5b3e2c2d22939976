/*
 * Drives the customer app's booking and payment screens under Robolectric and checks what they
 * show against what the servers answer through ApiService. Each test logs a phone in through
 * TestServers, reads route and open-day data from the server, and opens BookTicketActivity either
 * from the app's purchase tab or straight from a route. It then taps calendar days and the confirm
 * button and follows the started intents into OrderPayActivity and BuyTicketSuccessActivity.
 * Orders placed with buy() under other logins change what the calendar shows. Every screen opened
 * through open() is kept in screens so that tearDown can destroy it before the cashier, the RxJava
 * hooks and the servers are reset.
 */
package com.lordatec.flybus.customer.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.lordatec.common.account.local.LocalAccountFactory;
import com.lordatec.common.util.DateUtils;
import com.lordatec.common.account.model.PersonalAccountInfo;
import com.lordatec.common.view.dialog.AlertDialog;
import com.lordatec.flybus.customer.R;
import com.lordatec.flybus.customer.TestServers;
import com.lordatec.flybus.customer.activity.fragment.MainPurchaseFragment;
import com.lordatec.flybus.customer.model.CouponInfo;
import com.lordatec.flybus.customer.model.OpenDayTicket;
import com.lordatec.flybus.customer.model.OrderPayInfo;
import com.lordatec.flybus.customer.model.PurchaseInfo;
import com.lordatec.flybus.customer.model.Route;
import com.lordatec.flybus.customer.model.Station;
import com.lordatec.flybus.customer.model.Ticket;
import com.lordatec.flybus.customer.net.api.ApiService;
import com.lordatec.flybus.customer.net.request.BuyTicketRequest;
import com.lordatec.flybus.customer.net.request.BuyTicketResult;
import com.lordatec.flybus.customer.net.request.FindOpenDaysRequest;
import com.lordatec.flybus.customer.net.request.FindRouteDetailRequest;
import com.lordatec.flybus.customer.net.request.GetPayStatusRequest;
import com.lordatec.flybus.customer.net.request.ReceiveCouponRequest;
import com.lordatec.flybus.customer.pay.alipay.AbstractAlipayPayment;
import com.lordatec.flybus.customer.pay.factory.PaymentFactory;
import com.lordatec.flybus.customer.payment.model.PayOrder;
import com.lordatec.flybus.customer.view.widget.calendar.v2.CalendarDayView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import replacement.Servers;
import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

import static com.lordatec.flybus.customer.TestServers.waitFor;
import static com.lordatec.flybus.customer.activity.fragment.MainPurchaseFragmentTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Booking and paying: the ride-day calendar with its fee and coupon, the order's payment (nothing
 * to pay, Alipay answering unpaid or, set by this test, paid), back cancelling the order, and the
 * days a booking can't take.
 */
@RunWith(RobolectricTestRunner.class)
public class BookingTest {

    /**
     * Started before every test in setUp and stopped last in tearDown.
     */
    private Servers servers;
    /** The screens a test opened, closed after it (the pay screen's countdown stops). */
    private final List<ActivityController<?>> screens = new ArrayList<>();
    /**
     * Application context shared by every ApiService call, every login and every string lookup in
     * these tests.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        servers = TestServers.start();
    }

    @After
    public void tearDown() {
        // Takes each recorded screen through pause, stop and destroy in the order the screens were
        // opened, following Android's teardown order.
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
        // Clears the cashier lambda that the paying tests install, so the next test starts without
        // it.
        PayTask.setCashier(null);
        // Removes the computation-scheduler hook that payScreen(clock) installs.
        RxJavaHooks.reset();
        servers.stop();
    }

    @Test
    public void memberBooksTwoDaysWithACouponPaysNothingAndHoldsTheTickets() throws Exception {
        // Colleagues take the company's five seats on the second day, so that day is the
        // member's own ticket, which the new user's 10-yuan coupon pays in full.
        Route route = route(1);
        // Both days are read only in the first pass of the loop, after the first colleague has
        // logged in, and all five purchases then use the same second day.
        long first = 0, second = 0;
        for (int i = 11; i <= 15; i++) {
            TestServers.login(context, "139000000" + i);
            if (i == 11) {
                first = openDays(route).get(0);
                second = openDays(route).get(1);
            }
            // Because a busiOrderId is given, buy() sends an amount of 0 for each of these orders.
            assertEquals(1, buy(route, second, 2001).getStatus());
        }
        TestServers.login(context, TestServers.PHONE);
        // The coupon is received under the member's own login, so it belongs to the member and not
        // to the colleagues.
        assertEquals(1, ApiService.getInstance(context).receiveCoupon(new ReceiveCouponRequest("FXTYSQ", 21)).getData().getReceiveResult());

        // Up at the second stop, down at the third.
        BookTicketActivity book = bookFromTheApp("张江1号线", 2, 4);
        assertEquals(102, book.startPoi.getGetUpStop().getStopId());
        assertEquals(103, book.startPoi.getGetOffStop().getStopId());
        assertEquals("有票", info(day(book, first)));
        assertEquals("需自购", info(day(book, second)));
        // Both days are selected before the info view opens the detail dialog, so the dialog sums
        // two tickets.
        day(book, first).performClick();
        day(book, second).performClick();
        book.bookTicketInfoView.performClick();
        View detail = book.dialog.getContentView();
        assertEquals("2张", text(detail, R.id.bookTicketNumValue));
        // One route-1 ticket costs 6 yuan (see the coupon-list test), so the 10-yuan coupon covers
        // only 6 of its value and leaves 0 to pay.
        assertEquals("6元", text(detail, R.id.bookTicketCouponValue));
        assertEquals("0元", text(detail, R.id.bookTicketFeeAmountValue));
        assertEquals("立减10元", text(detail, R.id.chooseCouponFee));

        book.findViewById(R.id.confirmOrderView).performClick();
        waitFor(() -> shadowOf(book).peekNextStartedActivity() != null);
        OrderPayActivity pay = open(Robolectric.buildActivity(OrderPayActivity.class, shadowOf(book).getNextStartedActivity()));
        // With nothing to pay, the pay screen hides its payment methods, and confirming finishes
        // both it and the booking screen.
        assertEquals(View.GONE, pay.findViewById(R.id.payMethodLayout).getVisibility());
        pay.findViewById(R.id.confirmButton).performClick();
        waitFor(pay::isFinishing);
        assertTrue(book.isFinishing());

        Intent done = shadowOf(pay).getNextStartedActivity();
        // The success screen is built from the intent the pay screen started, not opened through
        // open(), so tearDown does not destroy it.
        BuyTicketSuccessActivity success = Robolectric.buildActivity(BuyTicketSuccessActivity.class, done).setup().get();
        assertTrue(text(success.getWindow().getDecorView(), R.id.success_text_ticket_count).contains("2"));
        // The routes back from where the person gets off.
        waitFor(() -> success.routeAdapter.getItemCount() > 0);
        List<Long> held = new ArrayList<>();
        // Each ticket's start time is cut back to its day's start so that it can be compared with
        // the open-day timestamps, which the server returns in calendar order.
        for (Ticket ticket : ApiService.getInstance(context).getUserTickets(1, 20, 2, null, Long.MAX_VALUE).getData()) {
            held.add(DateUtils.getTodayStartTime(new Date(ticket.getStartTime())));
        }
        assertEquals(Arrays.asList(first, second), held);
    }

    @Test
    public void thePayScreenShowsTheBookedShiftsBoardingTime() throws Exception {
        // Route 1's 07:30 row, its marked stops kept: up at 玉兰香苑, which that shift leaves at 07:30.
        TestServers.login(context, "13900000051");
        // No stop rows are tapped, so the route keeps the stops its detail screen marks.
        BookTicketActivity book = bookFromTheApp("07:30");
        // The open days are read for the route the booking screen holds, which has the stops
        // chosen in the app.
        day(book, openDays(book.startPoi).get(0)).performClick();
        book.findViewById(R.id.confirmOrderView).performClick();
        waitFor(() -> shadowOf(book).peekNextStartedActivity() != null);
        OrderPayActivity pay = open(Robolectric.buildActivity(OrderPayActivity.class, shadowOf(book).getNextStartedActivity()));
        assertEquals("上车时间：07:30", text(pay.getWindow().getDecorView(), R.id.getUpTime));
    }

    @Test
    public void anotherCouponFromTheCouponListOrNoneChangesTheFee() throws Exception {
        TestServers.login(context, "13900000041");
        // Two coupons are received, types 11 and 21; the fee reads 0 below because the 10-yuan
        // coupon is applied first.
        assertEquals(1, ApiService.getInstance(context).receiveCoupon(new ReceiveCouponRequest("FXSQ", 11)).getData().getReceiveResult());
        assertEquals(1, ApiService.getInstance(context).receiveCoupon(new ReceiveCouponRequest("FXTYSQ", 21)).getData().getReceiveResult());
        Route route = route(1);
        BookTicketActivity book = book(route);
        day(book, openDays(route).get(0)).performClick();
        book.bookTicketInfoView.performClick();
        View detail = book.dialog.getContentView();
        assertEquals("0元", text(detail, R.id.bookTicketFeeAmountValue));

        // The coupon list opens in select mode for this fee; the 5-yuan coupon comes back.
        detail.findViewById(R.id.chooseCouponView).performClick();
        // The coupon list is started for a result, and its intent is reused below to deliver two
        // different answers.
        Intent select = shadowOf(book).getNextStartedActivityForResult().intent;
        assertEquals(MyCouponActivity.class.getName(), select.getComponent().getClassName());
        // pay_money is the fee before any coupon: one route-1 ticket at 6 yuan.
        assertEquals(6.0, select.getDoubleExtra("pay_money", 0), 0.001);
        CouponInfo five = null;
        for (CouponInfo coupon : ApiService.getInstance(context).getCouponList().getData()) {
            if (coupon.getCouponTypeId() == 11) {
                five = coupon;
            }
        }
        // The coupon is marked as matched before it is returned, in the form the coupon list sends
        // it back.
        five.setMatched(true);
        shadowOf(book).receiveResult(select, Activity.RESULT_OK, new Intent().putExtra("couponInfo", five).putExtra("isCacluCoupon", true));
        assertEquals("立减5元", text(detail, R.id.chooseCouponFee));
        // 6 yuan less the 5-yuan coupon leaves 1 yuan to pay.
        assertEquals("1元", text(detail, R.id.bookTicketFeeAmountValue));

        // A result without couponInfo and with isCacluCoupon false drops the coupon, and the fee
        // returns to the full 6 yuan.
        shadowOf(book).receiveResult(select, Activity.RESULT_OK, new Intent().putExtra("isCacluCoupon", false));
        assertEquals("不使用", text(detail, R.id.chooseCouponFee));
        assertEquals("6元", text(detail, R.id.bookTicketFeeAmountValue));
    }

    @Test
    public void alipayAnswersUnpaidTheOrderStaysUnpaidAndBackCancelsIt() throws Exception {
        OrderPayActivity pay = payScreen();
        // The order id comes from the OrderPayInfo parcel the booking screen passed, so the server
        // status can be read for the same order.
        int orderId = pay.getIntent().<OrderPayInfo>getParcelableExtra("orderPayInfo").getOrderId();
        pay.findViewById(R.id.payMethodAlipay).performClick();
        pay.findViewById(R.id.confirmButton).performClick();
        // No cashier is installed, and the screen answers with the cancel-order confirmation
        // dialog.
        waitFor(() -> pay.dialog != null && pay.dialog.isShowing());
        assertEquals(context.getString(R.string.cancel_order_confirmation), dialogText(pay.dialog));
        assertEquals(1, settlement(orderId));

        // The dialog is dismissed first so that back reaches the screen itself, and then the
        // server's status for the order changes from 1 to 3.
        pay.dialog.dismiss();
        pay.onBackPressed();
        waitFor(pay::isFinishing);
        assertEquals(3, settlement(orderId));
    }

    @Test
    public void onlyATestMakesTheCashierPayThenTheOrderIsPaid() throws Exception {
        // The cashier lambda is installed before the pay screen opens, and tearDown clears it
        // again.
        PayTask.setCashier(orderInfo -> 9000);
        OrderPayActivity pay = payScreen();
        int orderId = pay.getIntent().<OrderPayInfo>getParcelableExtra("orderPayInfo").getOrderId();
        pay.findViewById(R.id.payMethodAlipay).performClick();
        pay.findViewById(R.id.confirmButton).performClick();
        waitFor(pay::isFinishing);
        // A successful Alipay payment finishes the pay screen and starts the success screen.
        assertEquals(BuyTicketSuccessActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
        assertEquals(2, settlement(orderId));
    }

    @Test
    public void weChatPayNeedsWeChatInstalled() throws Exception {
        OrderPayActivity pay = payScreen();
        pay.findViewById(R.id.payMethodWx).performClick();
        pay.findViewById(R.id.confirmButton).performClick();
        waitFor(() -> "尚未检测到微信，请安装微信后支付".equals(ShadowToast.getTextOfLatestToast()));
        // The toast alone ends the attempt; the screen does not go on waiting for a WeChat result.
        assertFalse(pay.waitingWxPay);
    }

    @Test
    public void countdownEndsInTheRetryDialog() throws Exception {
        // Virtual clock; the countdown advances only when advanceTimeBy is called.
        TestScheduler clock = new TestScheduler();
        OrderPayActivity pay = payScreen(clock);
        // At 298 seconds the header reads 00:01 and no dialog is showing; one more second opens
        // the retry dialog, so the countdown ends 299 seconds after the screen opens.
        clock.advanceTimeBy(298, TimeUnit.SECONDS);
        // Id 0 makes text() read the header view itself as a TextView.
        waitFor(() -> text(pay.headerView, 0).contains("00:01"));
        assertFalse(pay.dialog != null && pay.dialog.isShowing());
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        waitFor(() -> pay.dialog != null && pay.dialog.isShowing());
        assertEquals(context.getString(R.string.pay_fail_retry), dialogText(pay.dialog));
    }

    @Test
    public void aFullDayAndAnAlreadyBookedDayGiveTheirMessages() throws Exception {
        TestServers.login(context, "13900000021");
        Route route = route(3);
        long full = openDays(route).get(0), booked = openDays(route).get(1);
        BookTicketActivity book = book(route);

        // The day fills up while the person chooses it.
        day(book, full).performClick();
        // The member's local account is kept so that it can be put back after the twenty logins
        // below replace it.
        PersonalAccountInfo me = LocalAccountFactory.getPersonalAccount(context).getAccount();
        for (int i = 0; i < 20; i++) {
            // %04d gives twenty distinct phones, 13700000000 to 13700000019, each buying one
            // ticket for the same day.
            TestServers.login(context, "1370000" + String.format("%04d", i));
            assertEquals(1, buy(route, full, null).getStatus());
        }
        // Only the locally stored account is restored; the booking screen has stayed open with the
        // day still selected.
        LocalAccountFactory.getPersonalAccount(context).saveAccount(me);
        // The day filled up after it was selected, so confirming shows the sold-out toast and the
        // day's label changes to 无票.
        book.findViewById(R.id.confirmOrderView).performClick();
        waitFor(() -> context.getString(R.string.toast_soldout).equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> "无票".equals(info(day(book, full))));

        // The other day is bought and paid from another phone of the same person.
        day(book, booked).performClick();
        // The order is placed under the member's own login but outside the booking screen, as
        // another device would place it.
        int orderId = buy(route, booked, null).getOrderId();
        PayTask.setCashier(orderInfo -> 9000);
        AbstractAlipayPayment alipay = new PaymentFactory().createAlipayPayment(book);
        // The order is paid directly through the app's Alipay payment with the installed cashier;
        // prepare answers 1 and pay answers 0.
        assertEquals(1, alipay.prepare(new PayOrder(8, orderId)));
        assertEquals(0, (int) alipay.pay());
        // Confirming a day that is already paid shows the book-success toast, and the day's label
        // changes to 已购.
        book.findViewById(R.id.confirmOrderView).performClick();
        waitFor(() -> context.getString(R.string.toast_book_success).equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> "已购".equals(info(day(book, booked))));
    }

    /** A person's one-day order of route 2 (12 yuan) on its pay screen. */
    private OrderPayActivity payScreen() throws Exception {
        return payScreen(null);
    }

    /** The pay screen, its clock (RxJava's computation scheduler) replaced when one is given. */
    private OrderPayActivity payScreen(TestScheduler clock) throws Exception {
        // Each pay-screen test uses this phone and route 2's first open day.
        TestServers.login(context, "13900000031");
        Route route = route(2);
        BookTicketActivity book = book(route);
        day(book, openDays(route).get(0)).performClick();
        book.findViewById(R.id.confirmOrderView).performClick();
        waitFor(() -> shadowOf(book).peekNextStartedActivity() != null);
        // The hook is set after booking but before the pay screen is built, so only the pay
        // screen's countdown runs on the virtual clock.
        if (clock != null) {
            RxJavaHooks.setOnComputationScheduler(scheduler -> clock);
        }
        OrderPayActivity pay = open(Robolectric.buildActivity(OrderPayActivity.class, shadowOf(book).getNextStartedActivity()));
        // Route 2 has a fee to pay, so the payment methods are visible.
        assertEquals(View.VISIBLE, pay.findViewById(R.id.payMethodLayout).getVisibility());
        return pay;
    }

    /** The route as its detail screen passes it on: up at its first stop, down at its last. */
    private Route route(int routeId) {
        // Stops are picked the way the detail screen passes them: the first station of on-off type
        // 1 becomes the boarding stop, and each station of type 2 overwrites the drop-off stop, so
        // the last one wins. For types 1, 1, 2, 2 this gives the first and the fourth station.
        Route route = ApiService.getInstance(context).findRouteDetail(new FindRouteDetailRequest(routeId, null)).getData();
        for (Station station : route.getStations()) {
            if (station.getOnOffType() == 1 && route.getGetUpStop() == null) {
                route.setGetUpStop(station);
            } else if (station.getOnOffType() == 2) {
                route.setGetOffStop(station);
            }
        }
        return route;
    }

    private List<Long> openDays(Route route) {
        List<Long> days = new ArrayList<>();
        // The query needs the boarding stop, so the route must come from route() or already have
        // its stops set.
        for (OpenDayTicket day : ApiService.getInstance(context).findOpenDays(new FindOpenDaysRequest(route.getRouteId(),
                route.getStartTime(), route.getGetUpStop().getStopId())).getData().getOpenDayTicketList()) {
            days.add(day.getOpenDay());
        }
        return days;
    }

    /** The logged-in person's order of one day, as another booking would send it. */
    private BuyTicketResult buy(Route route, long day, Integer busiOrderId) {
        BuyTicketRequest request = new BuyTicketRequest(route.getRouteId());
        // The route's start time times 1000 is added to the day's timestamp; a start time of 27000
        // adds 27,000,000.
        PurchaseInfo info = new PurchaseInfo(day + route.getStartTime() * 1000L);
        info.setBusiOrderId(busiOrderId);
        request.setPurchaseInfoList(Collections.singletonList(info));
        // An order with a busiOrderId is sent with amount 0; any other order is sent with the
        // route's full amount.
        request.setAmount(busiOrderId == null ? route.getAmount() : 0);
        request.setGetUpStopId(route.getGetUpStop().getStopId());
        request.setGetOffStopId(route.getGetOffStop().getStopId());
        return ApiService.getInstance(context).buyTicket(request).getData();
    }

    private int settlement(int orderId) {
        return ApiService.getInstance(context).getPayStatus(new GetPayStatusRequest(orderId)).getData().getOrderPayStatus();
    }

    /**
     * From the app's start: the purchase tab's row showing this text, its detail screen with the
     * stops the row names, those rows of its stop list tapped, its buy button; the booking screen
     * once its calendar shows.
     */
    private BookTicketActivity bookFromTheApp(String rowText, int... stopRows) throws Exception {
        // The purchase tab is found by its tag, and the row by its text once the tab has loaded
        // it.
        MainActivity main = TestServers.startApp(MainActivity.class).get();
        MainPurchaseFragment tab = (MainPurchaseFragment) main.getFragmentManager().findFragmentByTag("tabItem0");
        waitFor(() -> row(tab, rowText) != null);
        row(tab, rowText).findViewById(R.id.normalPurchaseButton).performClick();
        // The detail screen's intent is taken from the application's queue, because the fragment,
        // not an activity shadow, starts it.
        RouteDetailActivity detail = open(Robolectric.buildActivity(RouteDetailActivity.class, started(RouteDetailActivity.class)));
        waitFor(() -> detail.stopSelection != null && detail.stationListView.getChildCount() > 0);
        // The stop list is laid out tall so that each row has a view holder;
        // findViewHolderForAdapterPosition returns null for rows that are not laid out.
        TestServers.layOutTall(detail.stationListView);
        // Rows are tapped in the given order, for example 2 and then 4.
        for (int stopRow : stopRows) {
            detail.stationListView.findViewHolderForAdapterPosition(stopRow).itemView.performClick();
        }
        detail.bookTicketView.performClick();
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        BookTicketActivity book = open(Robolectric.buildActivity(BookTicketActivity.class, shadowOf(detail).getNextStartedActivity()));
        // Booking is ready only after its calendar has rows and the drop-off stop has been set.
        waitFor(() -> book.calendarList.getChildCount() > 0 && book.endPoi != null);
        return book;
    }

    /** The next screen the app started of this class (others skipped). */
    private Intent started(Class<?> screen) {
        // The loop takes intents off the application's started-activity queue, so any skipped
        // intents are gone for later callers; an empty queue ends the loop with an AssertionError.
        for (Intent intent; (intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (intent.getComponent().getClassName().equals(screen.getName())) {
                return intent;
            }
        }
        throw new AssertionError(screen.getSimpleName() + " not started");
    }

    /** The booking screen of a route (as its detail screen starts it), once its calendar shows. */
    private BookTicketActivity book(Route route) throws Exception {
        // A plain host activity calls the static start method; the host is not recorded, so
        // tearDown does not destroy it.
        Activity detail = Robolectric.buildActivity(Activity.class).setup().get();
        BookTicketActivity.start(detail, route);
        BookTicketActivity book = open(Robolectric.buildActivity(BookTicketActivity.class, shadowOf(detail).getNextStartedActivity()));
        waitFor(() -> book.calendarList.getChildCount() > 0 && book.endPoi != null);
        return book;
    }

    private <T extends Activity> T open(ActivityController<T> screen) {
        // The controller is recorded before setup so that tearDown finds every screen this class
        // opened.
        screens.add(screen);
        return screen.setup().get();
    }

    private static CalendarDayView day(BookTicketActivity book, long openDay) {
        List<CalendarDayView> days = new ArrayList<>();
        collect(book.calendarList, days);
        for (CalendarDayView day : days) {
            // Days are matched by exact timestamp, so openDay must be a value as the server
            // returns it; a day the calendar has not rendered fails the test.
            if (day.getTimeStamp() == openDay) {
                return day;
            }
        }
        throw new AssertionError("no day " + openDay);
    }

    /**
     * Walks the view tree depth-first in child order, collecting every CalendarDayView at any
     * depth.
     */
    private static void collect(View view, List<CalendarDayView> days) {
        if (view instanceof CalendarDayView) {
            days.add((CalendarDayView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), days);
            }
        }
    }

    private static String info(CalendarDayView day) {
        return text(day, R.id.info);
    }

    private static String text(View root, int id) {
        // Id 0 treats the root itself as the TextView; any other id is looked up beneath it.
        return ((TextView) (id == 0 ? root : root.findViewById(id))).getText().toString();
    }

    private static String dialogText(AlertDialog dialog) {
        // The message is the first child of the dialog's body layout.
        return ((TextView) ((ViewGroup) dialog.findViewById(R.id.bodyLayout)).getChildAt(0)).getText().toString();
    }
}
