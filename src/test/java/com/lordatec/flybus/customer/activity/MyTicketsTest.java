/*
 * Robolectric tests of MyTicketsActivity and the TicketDetailActivity it opens, each with fresh
 * servers and the test phone logged in. Tickets are bought through TestServers for weekdays from
 * rideDays before the screen is built. markedDays then walks the month list's view tree and
 * collects the checkable CalendarDayView instances, which the tests treat as days with tickets.
 * openDetail picks a day, opens its single ticket's detail and waits for the refund button to
 * enable; refund confirms and returns the answer dialog. text joins every TextView's text below a
 * view so dialog bodies can be searched.
 */
package com.lordatec.flybus.customer.activity;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordatec.common.net.handler.RTNetRequestHandler;
import com.lordatec.common.view.dialog.AlertDialog;
import com.lordatec.flybus.customer.R;
import com.lordatec.flybus.customer.TestServers;
import com.lordatec.flybus.customer.model.OrderInfo;
import com.lordatec.flybus.customer.model.Ticket;
import com.lordatec.flybus.customer.net.request.GetUserOrdersRequest;
import com.lordatec.flybus.customer.view.widget.RouteItemView;
import com.lordatec.flybus.customer.view.widget.calendar.v2.CalendarDayView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import replacement.Servers;

import static com.lordatec.flybus.customer.TestServers.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * My tickets (from the Me tab): the days with tickets marked on the month calendars, a day's ticket
 * opened, refunded and gone from the calendar, and a refund the server refuses.
 */
@RunWith(RobolectricTestRunner.class)
public class MyTicketsTest {

    private Servers servers;
    private Application app;

    @Before
    public void setUp() throws Exception {
        servers = TestServers.start();
        app = RuntimeEnvironment.getApplication();
        TestServers.login(app, TestServers.PHONE);
    }

    @After
    public void tearDown() throws Exception {
        servers.stop();
        TestServers.endApp();
    }

    @Test
    public void bothDaysAreMarkedAndARefundedTicketLeavesTheCalendar() throws Exception {
        List<Long> days = rideDays(2);
        // The first order's id is kept so the final status check can pick out the refunded order.
        int first = TestServers.buyFreeTicket(app, days.get(0));
        TestServers.buyFreeTicket(app, days.get(1));
        MyTicketsActivity tickets = openFromMeTab();
        // The calendar loads asynchronously, so the test waits until both bought days are marked.
        waitFor(() -> markedDays(tickets).size() == 2);
        CalendarDayView day = markedDays(tickets).get(0);
        assertEquals("已购", ((TextView) day.findViewById(R.id.info)).getText().toString());

        TicketDetailActivity detail = openDetail(tickets, day);
        assertEquals("玉兰香苑", ((TextView) detail.findViewById(R.id.ticket_detail_on_address_value)).getText().toString());
        assertEquals("1", ((TextView) detail.findViewById(R.id.ticket_detail_tickets_value)).getText().toString());
        // The returned dialog is the server's answer, not the confirmation.
        AlertDialog answer = refund(detail);
        assertEquals("退票成功", ((TextView) answer.findViewById(R.id.titleTextView)).getText().toString());
        answer.findViewById(R.id.positiveButton).performClick();
        // Accepting the success answer closes the detail screen.
        assertTrue(detail.isFinishing());

        // RefundTicketEvent reloads the calendar: one day is left.
        waitFor(() -> markedDays(tickets).size() == 1);
        // The day left is the second one bought.
        assertEquals(days.get(1).longValue(), markedDays(tickets).get(0).getTimeStamp());
        GetUserOrdersRequest orders = new GetUserOrdersRequest();
        // Orders are fetched directly through the request handler: tickets of the first order must
        // be refunded, all others still paid.
        for (OrderInfo order : new RTNetRequestHandler(app).handle(orders).getData()) {
            for (Ticket ticket : order.getTickets()) {
                assertEquals(order.getOrderId() == first ? Ticket.STATUS_REFOUNDED : Ticket.STATUS_PAY, ticket.getTicketStatus());
            }
        }
    }

    @Test
    public void aRefundTooCloseToBoardingGivesTheServersReason() throws Exception {
        long day = rideDays(1).get(0);
        TestServers.buyFreeTicket(app, day);
        MyTicketsActivity tickets = Robolectric.buildActivity(MyTicketsActivity.class).setup().get();
        waitFor(() -> markedDays(tickets).size() == 1);
        TicketDetailActivity detail = openDetail(tickets, markedDays(tickets).get(0));

        // The backend's clock goes to 20 minutes before boarding at 7:00.
        TestServers.dev("POST", "/dev/clock?at=" + (day + 7 * 3600 * 1000L - 20 * 60 * 1000L), null);
        AlertDialog answer = refund(detail);
        assertEquals("退票失败", ((TextView) answer.findViewById(R.id.titleTextView)).getText().toString());
        assertTrue(text(answer).contains("已超过退票时间"));
        // The screen stays and loads the ticket again.
        answer.findViewById(R.id.positiveButton).performClick();
        assertFalse(detail.isFinishing());
        ViewGroup loading = (ViewGroup) detail.findViewById(R.id.ticket_detail_loading);
        // Both children of the loading view hidden means the reload finished without a loading or
        // error state.
        waitFor(() -> loading.getChildAt(0).getVisibility() == View.GONE && loading.getChildAt(1).getVisibility() == View.GONE);
        assertEquals(View.GONE, detail.emptyView.getVisibility());
        // After the refused refund, the day stays marked.
        assertEquals(1, markedDays(tickets).size());
    }

    @Test
    public void withoutTicketsTheScreenSaysSo() throws Exception {
        MyTicketsActivity tickets = Robolectric.buildActivity(MyTicketsActivity.class).setup().get();
        View empty = tickets.findViewById(R.id.data_loading_empty);
        // With no tickets bought, the empty view appears once loading ends.
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertTrue(text(empty).contains("最近没有车票"));
        // No month views are built when there are no tickets.
        assertEquals(0, ((ViewGroup) tickets.findViewById(R.id.month_list)).getChildCount());
    }

    /** From the app's start: the Me tab, then its my-tickets entry. */
    private static MyTicketsActivity openFromMeTab() throws Exception {
        MainActivity main = TestServers.startApp(MainActivity.class).get();
        main.findViewById(R.id.rb_me).performClick();
        // The tab's views may not exist right after the click, so the test waits for the entry.
        waitFor(() -> main.findViewById(R.id.txMyTickets) != null);
        main.findViewById(R.id.txMyTickets).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(MyTicketsActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MyTicketsActivity.class, intent).setup().get();
    }

    /** The next n days after today on which route 1 runs (Monday to Friday). */
    private static List<Long> rideDays(int n) {
        List<Long> days = new ArrayList<>();
        // The calendar uses the default time zone, cut to midnight, so each value is the start of
        // a day.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        while (days.size() < n) {
            // The day is advanced before the check, so today is never included; from a Friday, n =
            // 2 gives the next Monday and Tuesday.
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            int weekday = calendar.get(Calendar.DAY_OF_WEEK);
            if (weekday != Calendar.SATURDAY && weekday != Calendar.SUNDAY) {
                days.add(calendar.getTimeInMillis());
            }
        }
        return days;
    }

    /** The day picked, its ticket's detail button tapped, the detail screen loaded. */
    private static TicketDetailActivity openDetail(MyTicketsActivity tickets, CalendarDayView day) throws Exception {
        day.performClick();
        ViewGroup rows = (ViewGroup) tickets.findViewById(R.id.ticketContainer);
        // One ticket was bought per day, so exactly one row is expected.
        assertEquals(1, rows.getChildCount());
        rows.getChildAt(0).findViewById(R.id.vBtnDetail).performClick();
        Intent intent = shadowOf(tickets).getNextStartedActivity();
        TicketDetailActivity detail = Robolectric.buildActivity(TicketDetailActivity.class, intent).setup().get();
        // The refund button enables once the ticket has loaded.
        waitFor(() -> detail.findViewById(R.id.ticket_detail_refound_bt).isEnabled());
        return detail;
    }

    /** Refund tapped and confirmed; returns the dialog with the server's answer. */
    private static AlertDialog refund(TicketDetailActivity detail) throws Exception {
        detail.findViewById(R.id.ticket_detail_refound_bt).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // One ticket was bought, so the confirmation asks about a single ticket.
        assertTrue(text(confirm).contains("确定退1张票吗？"));
        confirm.findViewById(R.id.positiveButton).performClick();
        // The wait needs a showing AlertDialog other than the confirmation, because the
        // confirmation is itself the latest dialog until the answer arrives.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog() != confirm
                && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String text(Dialog dialog) {
        // Dialog texts are read from bodyLayout, the same body the login error test reads.
        return text(dialog.findViewById(R.id.bodyLayout));
    }

    /** The texts under a view, one after another. */
    private static String text(View view) {
        // A TextView ends the recursion with its own text.
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder text = new StringBuilder();
        // The instanceof check in the loop condition makes a view that is neither a TextView nor a
        // group give an empty string.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            text.append(text(((ViewGroup) view).getChildAt(i)));
        }
        return text.toString();
    }

    /** The calendar days that can be picked: those with tickets. */
    private static List<CalendarDayView> markedDays(MyTicketsActivity tickets) {
        List<CalendarDayView> days = new ArrayList<>();
        collect(tickets.findViewById(R.id.month_list), days);
        return days;
    }

    private static void collect(View view, List<CalendarDayView> days) {
        if (view instanceof CalendarDayView) {
            // Only checkable days are collected; the tests read checkable as having a ticket.
            if (((CalendarDayView) view).isCheckable()) {
                days.add((CalendarDayView) view);
            }
        } else if (view instanceof ViewGroup) {
            // The walk goes depth-first in child order, so days are collected in the order they
            // are laid out.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), days);
            }
        }
    }
}
