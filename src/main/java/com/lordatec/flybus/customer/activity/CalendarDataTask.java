/*
 * Fetches the route's open days in the background through the presenter, keyed by activity.route's
 * id, and posts a successful result to the presenter.
 */
package com.lordatec.flybus.customer.activity;

import com.lordatec.common.net.response.RTResponse;
import com.lordatec.flybus.customer.model.CalendarData;
import com.lordatec.flybus.customer.task.DelegatedResponseTask;
import com.lordatec.flybus.customer.task.ViewDisplay;

/**
 * 加载线路开放日，加载中和出错显示在页面内，结果交给BookingPresenter
 */
class CalendarDataTask extends DelegatedResponseTask<Void, CalendarData> {
    final BookTicketV2Activity activity;

    CalendarDataTask(BookTicketV2Activity activity, ViewDisplay delegate) {
        super(delegate);
        this.activity = activity;
    }

    @Override
    protected RTResponse<CalendarData> doInBackground(Void... params) {
        // The task's params are ignored, and activity.route must already be set when it runs.
        return activity.presenter.loadCalendarData(activity.route.getRouteId());
    }

    @Override
    public void onSuccess(CalendarData calendarData) {
        activity.presenter.postCalendarData(calendarData);
    }

    @Override
    public void onFailure(int code, CalendarData calendarData) {
        // The delegate already shows the error with its retry button.
    }
}
