/*
 * Sends a day past its booking time to the same error method the order result uses for status 2.
 */
package com.lordatec.flybus.customer.activity;

import com.lordatec.flybus.customer.view.widget.calendar.CalendarView;

/**
 * 所选的一天已过购票时间：提示并重新加载
 */
class CalendarTimeListener implements CalendarView.TimeListener {
    final BookTicketV2Activity activity;

    CalendarTimeListener(BookTicketV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeInvalid(long timestamp) {
        activity.showTimeInvalidError(timestamp);
    }
}
