/*
 * Exercises BookTicketV2Activity and its calendar under Robolectric, against test servers started
 * for each test. Screens are opened through open(), which records each ActivityController so that
 * tearDown can pause, stop and destroy them before the servers stop. A booking screen is reached
 * either through BookTicketV2Activity.start from a bare activity or by a click on a route row in
 * HomeActivity. opened() then builds the screen from the queued intent and waits until days()
 * finds a day that can be chosen. Server state is changed by calling ApiService directly as other
 * logged-in users. The month-view test builds a CalendarMonthView with no server at all.
 */
package com.lordatec.flybus.customer.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordatec.common.account.local.LocalAccountFactory;
import com.lordatec.common.account.model.PersonalAccountInfo;
import com.lordatec.common.util.DateUtils;
import com.lordatec.common.view.dialog.AlertDialog;
import com.lordatec.flybus.customer.R;
import com.lordatec.flybus.customer.TestServers;
import com.lordatec.flybus.customer.model.OrderPayInfo;
import com.lordatec.flybus.customer.net.api.ApiService;
import com.lordatec.flybus.customer.net.request.BuyTicketRequest;
import com.lordatec.flybus.customer.net.request.GetPayStatusRequest;
import com.lordatec.flybus.customer.net.request.ReceiveCouponRequest;
import com.lordatec.flybus.customer.view.adapter.RouteAdapter;
import com.lordatec.flybus.customer.view.dialog.CouponHintDialog;
import com.lordatec.flybus.customer.view.widget.calendar.v2.CalendarDayItem;
import com.lordatec.flybus.customer.view.widget.calendar.v2.CalendarDayView;
import com.lordatec.flybus.customer.view.widget.calendar.v2.CalendarMonthView;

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
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import replacement.Servers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The newer booking screen: a day booked up to the pay screen (a route tapped in the newer home
 * screen's list), a day sold out meanwhile, and a coupon paying the whole fee, which skips the coupon hint.
 */
@RunWith(RobolectricTestRunner.class)
public class BookTicketV2Test {

    private Servers servers;
    /**
     * Every controller opened through open(), torn down in tearDown in the order it was opened.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        servers = TestServers.start();
    }

    @After
    public void tearDown() throws Exception {
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
        servers.stop();
        TestServers.endApp();
    }

    @Test
    public void aPersonBooksADayAndReachesThePayScreen() throws Exception {
        TestServers.login(context, "13900000051");
        BookTicketV2Activity book = bookFromHome(2);
        // route 2 runs at 7:10 and 7:40; the calendar is the first time's
        assertEquals("07:10", book.ticketTimeText.getText().toString());
        // The first day after today that can be chosen; with it chosen the total reads 12元.
        days(book).get(0).performClick();
        assertEquals("12元", text(book, R.id.total_fee));

        book.findViewById(R.id.book_now).performClick();
        // Before ordering, a discount hint is shown, and its positive button goes on to payment.
        AlertDialog hint = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(context.getString(R.string.book_ticket_discount_tip), dialogText(hint));
        hint.findViewById(R.id.positiveButton).performClick();
        OrderPayActivity pay = payScreen(book);
        // An amount above zero leaves the payment methods shown; the coupon test below checks the
        // opposite.
        assertEquals(View.VISIBLE, pay.findViewById(R.id.payMethodLayout).getVisibility());
        OrderPayInfo info = pay.getIntent().getParcelableExtra("orderPayInfo");
        assertEquals(12, info.getFeeInfo().getPayAmount(), 0.001);
        // the order waits for its payment
        assertEquals(1, ApiService.getInstance(context).getPayStatus(new GetPayStatusRequest(info.getOrderId())).getData().getOrderPayStatus());
    }

    @Test
    public void aDaySoldOutMeanwhileGivesItsMessage() throws Exception {
        TestServers.login(context, "13900000052");
        BookTicketV2Activity book = book(3);
        CalendarDayView day = days(book).get(0);
        // The start timestamp of the chosen day, which is also the key that info() searches for.
        long openDay = day.getTimeStamp();
        day.performClick();
        // the day's 20 seats go to others meanwhile
        PersonalAccountInfo me = LocalAccountFactory.getPersonalAccount(context).getAccount();
        for (int i = 0; i < 20; i++) {
            // Twenty distinct buyers: %04d pads i, so i = 7 gives "13700010007". Each login
            // replaces the stored account.
            TestServers.login(context, "1370001" + String.format("%04d", i));
            // Each ticket's time is openDay plus 29700 s (8 h 15 min), on route 3.
            BuyTicketRequest request = new BuyTicketRequest(3, new long[]{openDay + 29700 * 1000L});
            request.setAmount(8);
            assertEquals(1, ApiService.getInstance(context).buyTicket(request).getData().getStatus());
        }
        // Restores the account saved before the loop, so that the screen's order is placed as the
        // first user.
        LocalAccountFactory.getPersonalAccount(context).saveAccount(me);

        book.findViewById(R.id.book_now).performClick();
        // Confirms the hint dialog, as in the first test.
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        String message = context.getString(R.string.book_error_no_ticket, DateUtils.formatDate(openDay, "M月dd日"));
        TestServers.waitFor(() -> message.equals(ShadowToast.getTextOfLatestToast()));
        // info() returns the text of the day cell whose timestamp is openDay; the calendar must
        // refresh that cell to read "无票".
        TestServers.waitFor(() -> "无票".equals(info(book, openDay)));
    }

    @Test
    public void aCouponPayingTheWholeFeeSkipsTheHint() throws Exception {
        TestServers.login(context, "13900000053");
        // A receive result of 1 is asserted, so the coupon must be held before the screen opens.
        assertEquals(1, ApiService.getInstance(context).receiveCoupon(new ReceiveCouponRequest("FXTYSQ", 21)).getData().getReceiveResult());
        BookTicketV2Activity book = bookFromHome(1);
        // The coupon list loads asynchronously, and the day is chosen only after it arrives so
        // that the coupon applies.
        TestServers.waitFor(() -> book.couponList != null);
        days(book).get(0).performClick();
        assertEquals("10元", text(book, R.id.choose_coupon_fee));
        // A coupon of 10元 against a 10元 fee leaves a total of 0元.
        assertEquals("0元", text(book, R.id.total_fee));

        book.findViewById(R.id.book_now).performClick();
        OrderPayActivity pay = payScreen(book);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog instanceof CouponHintDialog);
        }
        // With nothing to pay, the payment methods are hidden.
        assertEquals(View.GONE, pay.findViewById(R.id.payMethodLayout).getVisibility());
    }

    @Test
    public void aMonthViewBuiltInCodeShowsEachDayInItsCellWhenShownAgain() throws Exception {
        CalendarMonthView month = new CalendarMonthView(context);
        // Shown once before with another month, so the checks below run on a view that is reused.
        month.setMonth(day(2027, Calendar.FEBRUARY, 1), null);
        // January 2027 starts on a Friday: 5 blank cells, 31 days, 6 weeks. The list's first item
        // is the day before the month.
        Calendar january = day(2027, Calendar.JANUARY, 1);
        month.setMonth(january, Arrays.asList(item(day(2026, Calendar.DECEMBER, 31)), item(day(2027, Calendar.JANUARY, 5))));
        // 7 weekday headers followed by 42 cells, which is 6 weeks of 7.
        assertEquals(7 + 42, month.getChildCount());
        // After the 7 headers and the 5 blank cells, index 12 is January 1.
        CalendarDayView first = (CalendarDayView) month.getChildAt(7 + 5);
        assertEquals(january.getTimeInMillis(), first.getTimeStamp());
        // January 5 is 4 cells after January 1, at 7 + 5 + 4 = 16.
        CalendarDayView fifth = (CalendarDayView) month.getChildAt(7 + 9);
        assertEquals(day(2027, Calendar.JANUARY, 5).getTimeInMillis(), fifth.getTimeStamp());
        // Checkable because its item is; the December 31 item lies outside the month.
        assertTrue(fifth.isCheckable());

        // drawn where its parent placed it, 300 px from the left: its lines stay on its own canvas
        month.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        // Laid out from left 300 to 1000, so its width is 700; the canvas is 700 wide, and a
        // divider drawn in the parent's coordinates would reach past 700.
        month.layout(300, 0, 1000, month.getMeasuredHeight());
        month.draw(new Canvas(Bitmap.createBitmap(700, month.getMeasuredHeight(), Bitmap.Config.ARGB_8888)));
        // The field is private, so it is read by reflection.
        Drawable divider = ReflectionHelpers.getField(month, "dividerDrawable");
        assertTrue(divider.getBounds().toString(), divider.getBounds().right <= 700 && divider.getBounds().bottom <= month.getHeight());
    }

    private static Calendar day(int year, int month, int date) {
        // clear() zeroes every field, so the result is local midnight of that date in the default
        // time zone.
        Calendar day = Calendar.getInstance();
        day.clear();
        day.set(year, month, date);
        return day;
    }

    private static CalendarDayItem item(Calendar day) {
        CalendarDayItem item = new CalendarDayItem();
        item.setTimeSteamp(day.getTimeInMillis());
        item.setYear(day.get(Calendar.YEAR));
        item.setMonth(day.get(Calendar.MONTH));
        item.setDayOfMonth(day.get(Calendar.DATE));
        item.setDisplay(true);
        item.setEnable(true);
        item.setCheckAble(true);
        return item;
    }

    /** The booking screen of a route, started as the code starts it, once its calendar shows. */
    private BookTicketV2Activity book(int routeId) throws Exception {
        // A plain activity serves only as the caller, so the intent that start queues can be read
        // from its shadow.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        BookTicketV2Activity.start(home, routeId);
        return opened(home);
    }

    /** The booking screen of a hot route, tapped in the newer home screen's list. */
    private BookTicketV2Activity bookFromHome(int routeId) throws Exception {
        HomeActivity home = open(Robolectric.buildActivity(HomeActivity.class, new Intent(context, HomeActivity.class)));
        RouteAdapter adapter = (RouteAdapter) home.routeRecycleView.getAdapter();
        TestServers.waitFor(() -> adapter.getRouteCount() > 0);
        int row = 0;
        // A linear search by route id; a route missing from the list runs past the end and throws.
        while (adapter.getItem(row).getRouteId() != routeId) {
            row++;
        }
        // Scrolling and then idling lets the row be laid out, since
        // findViewHolderForAdapterPosition returns null for a row that is not laid out.
        home.routeRecycleView.scrollToPosition(row);
        shadowOf(Looper.getMainLooper()).idle();
        home.routeRecycleView.findViewHolderForAdapterPosition(row).itemView.performClick();
        return opened(home);
    }

    private BookTicketV2Activity opened(Activity from) throws Exception {
        BookTicketV2Activity book = open(Robolectric.buildActivity(BookTicketV2Activity.class, shadowOf(from).getNextStartedActivity()));
        // The calendar's days come from the server, so the screen is returned only once a day can
        // be chosen.
        TestServers.waitFor(() -> !days(book).isEmpty());
        return book;
    }

    private OrderPayActivity payScreen(BookTicketV2Activity book) throws Exception {
        // peek leaves the intent queued so that the next line can consume it.
        TestServers.waitFor(() -> shadowOf(book).peekNextStartedActivity() != null);
        return open(Robolectric.buildActivity(OrderPayActivity.class, shadowOf(book).getNextStartedActivity()));
    }

    private <T extends Activity> T open(ActivityController<T> screen) {
        screens.add(screen);
        return screen.setup().get();
    }

    /** The days after today that can be chosen. */
    private static List<CalendarDayView> days(BookTicketV2Activity book) {
        List<CalendarDayView> days = new ArrayList<>();
        collect(book.calendarView, days);
        List<CalendarDayView> open = new ArrayList<>();
        for (CalendarDayView day : days) {
            // Keeps enabled, checkable cells whose timestamp is strictly after today's start, so
            // today itself is never included.
            if (day.isEnabled() && day.isCheckable() && day.getTimeStamp() > DateUtils.getTodayStartTime(new Date())) {
                open.add(day);
            }
        }
        return open;
    }

    private static String info(BookTicketV2Activity book, long openDay) {
        List<CalendarDayView> days = new ArrayList<>();
        collect(book.calendarView, days);
        for (CalendarDayView day : days) {
            if (day.getTimeStamp() == openDay) {
                return text(day, R.id.info);
            }
        }
        // No cell in the calendar has that timestamp.
        return null;
    }

    /**
     * Depth-first in child order, so the days come out in layout order; the children of a
     * CalendarDayView are not searched.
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

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String dialogText(AlertDialog dialog) {
        // The message text is the first child of the dialog's body layout.
        return ((TextView) ((ViewGroup) dialog.findViewById(R.id.bodyLayout)).getChildAt(0)).getText().toString();
    }
}
