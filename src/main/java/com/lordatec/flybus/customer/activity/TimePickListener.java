/*
 * Handles a departure time picked in the TicketTimeDialog. It stores the time on the booking
 * activity and shows it, then swaps the calendar's tickets for those of that time and refreshes
 * the calendar.
 */
package com.lordatec.flybus.customer.activity;

import android.view.View;
import android.widget.AdapterView;

import com.lordatec.common.util.DateUtils;
import com.lordatec.flybus.customer.R;
import com.lordatec.flybus.customer.view.dialog.TicketTimeDialog;

/**
 * 专线选择发车时间后显示该时间的日历
 */
class TimePickListener implements AdapterView.OnItemClickListener {
    final BookTicketV2Activity activity;
    final TicketTimeDialog dialog;

    TimePickListener(BookTicketV2Activity activity, TicketTimeDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The value getTime returns for the row is both formatted for the label and used to pick
        // the calendar data below.
        activity.selectedTimeIndex = dialog.getTime(position);
        activity.ticketTimeText.setText(DateUtils.changSecondsToHourMinute(activity.selectedTimeIndex));
        // Showing the calendar also hides the empty placeholder that stood in its place.
        activity.calendarView.setVisibility(View.VISIBLE);
        activity.findViewById(R.id.calendar_empty).setVisibility(View.GONE);
        activity.calendarView.setRouteTickets(activity.calendarData.getZhuanxianRouteTickets().get(activity.selectedTimeIndex));
        // Runs after setRouteTickets, so the calendar redraws with the newly chosen time's
        // tickets.
        activity.refreshCalendar();
    }
}
