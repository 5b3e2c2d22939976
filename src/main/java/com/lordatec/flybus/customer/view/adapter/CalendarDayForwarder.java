/*
 * Relays each day-check event from a month view to the listener set on the owning
 * CalendarMonthAdapter. The adapter's field is read at event time, so a listener set after the
 * month views were built still receives the events.
 */
package com.lordatec.flybus.customer.view.adapter;

import com.lordatec.flybus.customer.view.widget.calendar.v2.CalendarDayItem;
import com.lordatec.flybus.customer.view.widget.calendar.v2.CalendarDayView;
import com.lordatec.flybus.customer.view.widget.calendar.v2.DayCheckListener;

class CalendarDayForwarder implements DayCheckListener {

    final CalendarMonthAdapter calendarAdapter;

    CalendarDayForwarder(CalendarMonthAdapter calendarAdapter) {
        this.calendarAdapter = calendarAdapter;
    }

    @Override
    public void onDayChecked(CalendarDayView dayView, CalendarDayItem item, boolean notifyListener) {
        calendarAdapter.dayListener.onDayChecked(dayView, item, notifyListener);
    }
}
