/*
 * Creates a fresh CalendarViewPage for each month on demand, with the calendar view as its arrow
 * click handler and this adapter as its day check listener. Day checks go on to
 * calendarView.selectListener without the day view, and are dropped while that listener is null.
 * Nothing is cached: a destroyed page is only removed from the container.
 */
package com.lordatec.flybus.customer.view.widget.calendar.v2;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * CalendarView的月份翻页，每月一个CalendarViewPage；日列选中状态的变化转给CalendarView的监听器
 */
class CalendarPagerAdapter extends PagerAdapter implements DayCheckListener {
    final CalendarView calendarView;
    private final List<MonthGroup> months;

    CalendarPagerAdapter(CalendarView calendarView, List<MonthGroup> months) {
        this.calendarView = calendarView;
        this.months = months;
    }

    @Override
    public int getCount() {
        // A null month list gives zero pages.
        return months == null ? 0 : months.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        CalendarViewPage page = new CalendarViewPage(container.getContext(), null);
        page.setArrowClickListener(calendarView);
        page.setMonth(months.get(position), this);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public void onDayChecked(CalendarDayView targetDayView, CalendarDayItem dayItem, boolean checked) {
        if (calendarView.selectListener != null) {
            calendarView.selectListener.onDayChecked(dayItem, checked);
        }
    }
}
