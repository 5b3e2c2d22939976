/*
 * Builds one page per MonthGroup: it inflates a month layout, titles it with the year and month of
 * the group's timestamp, and gives the group's day items and the shared DayCheckListener to the
 * page's CalendarMonthView. Each live month view sits in monthViews from instantiateItem until
 * destroyItem, so refresh reaches only the pages the pager holds at that moment. A page is
 * identified by its root view, which is both the object returned and the view added to the
 * container.
 */
package com.lordatec.flybus.customer.view.widget.calendar;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordatec.flybus.customer.R;
import com.lordatec.flybus.customer.view.widget.calendar.v2.CalendarMonthView;
import com.lordatec.flybus.customer.view.widget.calendar.v2.DayCheckListener;
import com.lordatec.flybus.customer.view.widget.calendar.v2.MonthGroup;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * One page per month of the calendar. The days' checked state is kept in their items, so a page
 * built again shows the same selection.
 */
class MonthPagerAdapter extends PagerAdapter {

    private Context context;
    private List<MonthGroup> months;
    private DayCheckListener listener;
    /**
     * Live month views only: a view is added when its page is built and removed when the page is
     * destroyed.
     */
    private List<CalendarMonthView> monthViews = new ArrayList<>();

    MonthPagerAdapter(Context context, List<MonthGroup> months, DayCheckListener listener) {
        this.context = context;
        this.months = months;
        this.listener = listener;
    }

    /**
     * Redraws the days of the pages that exist now.
     */
    void refresh() {
        for (CalendarMonthView monthView : monthViews) {
            monthView.refreshItems();
            monthView.invalidate();
        }
    }

    @Override
    public int getCount() {
        // A null month list gives zero pages instead of failing.
        return months == null ? 0 : months.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = LayoutInflater.from(context).inflate(R.layout.calendar_month_layout, container, false);
        TextView titleView = (TextView) page.findViewById(R.id.tv_duration_header);
        CalendarMonthView monthView = (CalendarMonthView) page.findViewById(R.id.mv_duration_month);

        MonthGroup monthGroup = months.get(position);
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        calendar.setTimeInMillis(monthGroup.getTimeStamp());
        // Calendar months start at 0, so the title adds 1; month index 0 shows as 1.
        titleView.setText(String.format("%1$d年%2$d月", calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1));
        monthView.setListener(listener);
        monthView.setMonth(calendar, monthGroup.getItems());

        monthViews.add(monthView);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View page = (View) object;
        // The view is looked up by the same ID used in instantiateItem, so the entry removed is
        // this page's own month view, matched by equals.
        monthViews.remove(page.findViewById(R.id.mv_duration_month));
        container.removeView(page);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
