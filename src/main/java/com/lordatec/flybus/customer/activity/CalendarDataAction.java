/*
 * Turns calendar data for BookTicketActivity into either a shown calendar or the empty layout.
 * Only data that is present, has isEffective equal to 1 and has at least one month item reaches
 * showCalendar; every other case shows the empty layout.
 */
package com.lordatec.flybus.customer.activity;

import android.view.View;

import com.lordatec.common.util.CollectionUtils;
import com.lordatec.common.util.ToastUtils;
import com.lordatec.flybus.customer.R;
import com.lordatec.flybus.customer.model.CalendarData;

import rx.functions.Action1;

class CalendarDataAction implements Action1 {
	final BookTicketActivity activity;

	CalendarDataAction(BookTicketActivity activity) {
		this.activity = activity;
	}

	public void handleCalendarData(CalendarData calendarData) {
		if (calendarData ==  null) {
			activity.emptyLayout.setVisibility(View.VISIBLE);
		} else {
			if (calendarData.getIsEffective() == 1) {
				if (CollectionUtils.isEmpty(calendarData.getMonthItems())) {
					activity.emptyLayout.setVisibility(View.VISIBLE);
				} else {
					activity.showCalendar(calendarData);
				}
			} else {
				activity.emptyLayout.setVisibility(View.VISIBLE);
				// The toast appears only for data that is not effective, not for null or
				// month-less data.
				ToastUtils.showToast(activity, R.string.route_note_has_not);
			}
		}
	}

	@Override
	public void call(Object data) {
		handleCalendarData((CalendarData)data);
	}
}
