/*
 * Every check or uncheck, of any day, triggers one full calendar refresh on the booking activity.
 */
package com.lordatec.flybus.customer.activity;

import com.lordatec.flybus.customer.view.widget.calendar.v2.CalendarDayItem;
import com.lordatec.flybus.customer.view.widget.calendar.v2.CalendarDayView;
import com.lordatec.flybus.customer.view.widget.calendar.v2.DayCheckListener;

/**
 * 选中或取消一天后刷新日历和费用
 */
class CalendarDateListener implements DayCheckListener {
    final BookTicketV2Activity activity;

    CalendarDateListener(BookTicketV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onDayChecked(CalendarDayView targetDayView, CalendarDayItem dayItem, boolean checked) {
        // The day view, the item and the checked flag are not read; the refresh works from the
        // activity's own state.
        activity.refreshCalendar();
    }
}
