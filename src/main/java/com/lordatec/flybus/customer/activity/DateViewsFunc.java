/*
 * Turns the ticket dates of the tickets screen into one view per calendar month. The dates are
 * sorted, passed to MyTicketsActivity.initDates and grouped by month into a CalendarMonthAdapter.
 * A view is then built for each adapter position, with ticketListContainer as its parent.
 */
package com.lordatec.flybus.customer.activity;

import android.view.View;

import com.lordatec.common.util.CollectionUtils;
import com.lordatec.flybus.customer.model.DateContainer;
import com.lordatec.flybus.customer.view.adapter.CalendarMonthAdapter;
import com.lordatec.flybus.customer.view.widget.calendar.v2.MonthGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.functions.Func1;

class DateViewsFunc implements Func1<List<DateContainer>, List<View>> {
    final MyTicketsActivity activity;

    DateViewsFunc(MyTicketsActivity activity) {
        this.activity = activity;
    }

    @Override
    public List<View> call(List<DateContainer> dateContainers) {
        return buildDateViews(dateContainers);
    }

    public List<View> buildDateViews(List<DateContainer> dates) {
        List<View> monthViews = new ArrayList<View>();
        // When the dates are empty, the returned list is empty and neither the sort nor initDates
        // runs.
        if (CollectionUtils.isNotEmpty(dates)) {
            // Sorts the caller's list in place, in DateContainer's natural order, before initDates
            // and the month grouping see it.
            Collections.sort(dates);
            MyTicketsActivity.initDates(dates);
            CalendarMonthAdapter adapter = new CalendarMonthAdapter(activity.getApplicationContext());
            adapter.setMonths(MonthGroup.groupByMonth(dates));
            // The adapter's count is the number of month groups, so the result holds one view per
            // month, in adapter order.
            for (int i = 0; i < adapter.getCount(); i++) {
                View month = adapter.getView(i, null, activity.ticketListContainer);
                monthViews.add(month);
            }
        }
        return monthViews;
    }
}
