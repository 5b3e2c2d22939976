/*
 * Forwards a day cell's check change to the month view's current listener, if one is set, then
 * invalidates the month view so it redraws.
 */
package com.lordatec.flybus.customer.view.widget.calendar.v2;

class MonthViewDayListener implements DayCheckListener {

    final CalendarMonthView monthView;

    MonthViewDayListener(CalendarMonthView calendarMonthView) {
        monthView = calendarMonthView;
    }

    @Override
    public void onDayChecked(CalendarDayView targetDayView, CalendarDayItem calendarDayItem, boolean checked) {
        if (this.monthView.listener != null) {
            this.monthView.listener.onDayChecked(targetDayView, calendarDayItem, checked);
        }
        this.monthView.invalidate();
    }
}
