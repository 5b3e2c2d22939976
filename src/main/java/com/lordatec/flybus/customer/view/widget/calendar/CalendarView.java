/*
 * Shows route tickets as checkable days in a ViewPager, one page per month, and passes check
 * changes on to listeners. setRouteTickets filters the tickets to the dayCount window counted from
 * the service clock's today, groups them by month and builds a new MonthPagerAdapter over them.
 * The routeTickets list it keeps is what the selection methods read and change. Selection lives on
 * the RouteTicket items, so after changing it the adapter is refreshed to redraw. dayCount must be
 * set before setRouteTickets, since the filter reads it only then, while the listeners are read at
 * each check.
 */
package com.lordatec.flybus.customer.view.widget.calendar;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.lordatec.common.provider.ServiceDateProvider;
import com.lordatec.common.util.DateUtils;
import com.lordatec.flybus.customer.R;
import com.lordatec.flybus.customer.model.RouteTicket;
import com.lordatec.flybus.customer.view.widget.calendar.v2.CalendarDayItem;
import com.lordatec.flybus.customer.view.widget.calendar.v2.CalendarDayView;
import com.lordatec.flybus.customer.view.widget.calendar.v2.DayCheckListener;
import com.lordatec.flybus.customer.view.widget.calendar.v2.MonthGroup;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class CalendarView extends LinearLayout implements  ViewClickListener{

    private static final String TAG = CalendarView.class.getName();

    private int maxRange = 15;
    private ViewPager viewPager;
    /**
     * Number of month pages; arrow paging is ignored unless this exceeds one.
     */
    private int pageCount;
    private SparseArray<List<TicketDateView>> ticketDatesByPage =
            new SparseArray<List<TicketDateView>>();
    private Context context;

    /**
     * Days from today the calendar shows; -1 shows every day it is given.
     */
    private int dayCount = -1;
    private Activity hostActivity;
    private DayCheckListener dateListener;
    private TimeListener timeListener;
    /**
     * The filtered tickets currently shown; never null, and replaced on each setRouteTickets call.
     */
    private List<RouteTicket> routeTickets = new ArrayList<>();
    private MonthPagerAdapter adapter;

    /**
     * Told when a day is checked whose sale closed after the calendar was loaded.
     */
    public interface TimeListener {
        void onTimeInvalid(long timestamp);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        this.context = context;

        setOrientation(VERTICAL);

        LayoutInflater.from(context).inflate(R.layout.custom_calendar_view, this, true);

        viewPager = (ViewPager) findViewById(R.id.viewPager);
    }

    @Override
    public void onViewClick(View view){
        // With zero or one page there is nowhere to scroll, so arrow clicks are ignored.
        if(pageCount > 1){
            switch (view.getId()){
                case R.id.calendarView_prevView:
                    viewPager.arrowScroll(View.FOCUS_BACKWARD);
                    break;
                case R.id.calendarView_nextView:
                    viewPager.arrowScroll(View.FOCUS_FORWARD);
                    break;
            }
        }
    }

    public void setDayCount(int dayCount) {
        this.dayCount = dayCount;
    }

    public void setHostActivity(Activity hostActivity) {
        this.hostActivity = hostActivity;
    }

    public void setDateListener(DayCheckListener dateListener) {
        this.dateListener = dateListener;
    }

    public void setTimeListener(TimeListener timeListener) {
        this.timeListener = timeListener;
    }

    /**
     * Shows the days of these tickets (within dayCount days from today), one page a month.
     */
    public void setRouteTickets(List<RouteTicket> tickets) {
        // A fresh list, so a null argument leaves the calendar empty rather than keeping the old
        // tickets.
        routeTickets = new ArrayList<>();
        if (tickets != null) {
            long today = DateUtils.getTodayStartTime(ServiceDateProvider.getInstance(context).getServiceTime());
            for (RouteTicket ticket : tickets) {
                // Keeps tickets that open before midnight of today plus dayCount days. With
                // dayCount 15 the cutoff is today + 1,296,000,000 ms, so today through 14 days
                // ahead stay. The 1000L literal makes the product a long.
                if (dayCount < 0 || ticket.getOpenDay() < today + dayCount * 24 * 3600 * 1000L) {
                    routeTickets.add(ticket);
                }
            }
        }
        List<MonthGroup> months = MonthGroup.groupByMonth(routeTickets);
        // groupByMonth may return null, which counts as zero pages.
        pageCount = months == null ? 0 : months.size();
        // A new adapter is built on every call, wired to a DayListener that screens checks before
        // the listeners see them.
        adapter = new MonthPagerAdapter(context, months, new DayListener());
        viewPager.setAdapter(adapter);
    }

    /**
     * Drops the days shown.
     */
    public void reset() {
        setRouteTickets(null);
    }

    /**
     * Redraws the days after their items changed.
     */
    public void refresh() {
        if (adapter != null) {
            adapter.refresh();
        }
    }

    public int getSelectedCount() {
        // Builds the full timestamp array on each call.
        return getSelectedTimestamps().length;
    }

    /**
     * The checked days (midnight of each), in date order.
     */
    public long[] getSelectedTimestamps() {
        List<Long> days = new ArrayList<>();
        for (RouteTicket ticket : routeTickets) {
            // Only enabled tickets count, so a checked but disabled day is left out.
            if (ticket.isEnable() && ticket.isChecked()) {
                days.add(ticket.getOpenDay());
            }
        }
        long[] timestamps = new long[days.size()];
        for (int i = 0; i < timestamps.length; i++) {
            timestamps[i] = days.get(i);
        }
        return timestamps;
    }

    /**
     * Checks again the given days that can still be booked.
     */
    public void setSelectedTimestamps(long[] timestamps) {
        for (RouteTicket ticket : routeTickets) {
            // Every timestamp is offered to every ticket, and the ticket's setPreCheckedItem
            // handles each one. A null array throws NullPointerException here.
            for (long timestamp : timestamps) {
                ticket.setPreCheckedItem(timestamp);
            }
        }
        // The checks live on the ticket items, so the adapter must redraw to show them.
        refresh();
    }

    public void clearSelection() {
        for (RouteTicket ticket : routeTickets) {
            ticket.cancelChecked(ticket.getOpenDay());
        }
        refresh();
    }

    /**
     * A day checked after its sale closed is unchecked again and reported to the time listener;
     * other checks go to the date listener.
     */
    private class DayListener implements DayCheckListener {
        @Override
        public void onDayChecked(CalendarDayView targetDayView, CalendarDayItem dayItem, boolean checked) {
            // The host activity is preferred as the context for isPurchase, falling back to the
            // view's own context when none was set.
            Context host = hostActivity != null ? hostActivity : context;
            if (checked && dayItem instanceof RouteTicket && ((RouteTicket) dayItem).isPurchase(host) == null) {
                // Undoes the check on screen; the date listener is never told about a rejected
                // check.
                targetDayView.setChecked(false);
                if (timeListener != null) {
                    timeListener.onTimeInvalid(((RouteTicket) dayItem).getOpenDay());
                }
            } else if (dateListener != null) {
                dateListener.onDayChecked(targetDayView, dayItem, checked);
            }
        }
    }
}
