/*
 * Shows a scrolling list of calendar months, one inflated row per MonthGroup, and gathers day
 * selection across them. setMonths builds every row at once by calling getView for each index, so
 * monthViews holds one CalendarMonthView per month in list order. getDayCount, getSelectedDates,
 * selectDates, clearSelection and markDates all loop over that list by index. Rows are cached in
 * rowViews and returned on later getView calls instead of being rebuilt. Day-check events from
 * each month view reach dayListener through CalendarDayForwarder.
 */
package com.lordatec.flybus.customer.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lordatec.common.util.CollectionUtils;
import com.lordatec.flybus.customer.R;
import com.lordatec.flybus.customer.view.widget.calendar.v2.CalendarMonthView;
import com.lordatec.flybus.customer.view.widget.calendar.v2.DayCheckListener;
import com.lordatec.flybus.customer.view.widget.calendar.v2.MonthGroup;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class CalendarMonthAdapter extends BaseAdapter{

    private Context context;
    private List<MonthGroup> months;

    private List<CalendarMonthView> monthViews;

    private List<View> rowViews;

    /**
     * Package-private so CalendarDayForwarder can read it when a day is checked; null until
     * setDayListener is called.
     */
    DayCheckListener dayListener;

    public CalendarMonthAdapter(Context context) {
        this.context = context;
        monthViews = new ArrayList<>();
        rowViews = new ArrayList<>();
    }

    /**
     * Sums the checked-day counts of every built month view; for example, months with 2 and 3
     * checked days give 5.
     */
    public int getDayCount() {
        int totalCount = 0;
        for (int i = 0; i < getCount(); i++) {
            totalCount += monthViews.get(i).getCheckedCount();
        }

        return totalCount;
    }

    public void setDayListener(DayCheckListener dayListener) {
        this.dayListener = dayListener;
    }

    public void setMonths(List<MonthGroup> months) {
        // The previous list is held by reference, so clearing it here also empties the list object
        // the caller passed in earlier.
        if (CollectionUtils.isNotEmpty(this.months))
            this.months.clear();
        monthViews.clear();
        rowViews.clear();
        this.months = months;
        // Building every row now, rather than on scroll, keeps monthViews index-aligned with
        // months before any selection method runs. A null parent is accepted because the row is
        // inflated with no root.
        for (int i = 0; i < getCount(); i++) {
            getView(i, null, null);
        }
        notifyDataSetChanged();
    }

    public List<Long> getSelectedDates() {
        List<Long> dates = new ArrayList<>();
        for (int i = 0; i < getCount(); i++) {
             dates.addAll(monthViews.get(i).getCheckedTimeStamps());
        }

        return dates;
    }

    /**
     * Offers each timestamp to every month view. Returns true whenever the list is non-empty,
     * whether or not any day matched.
     */
    public boolean selectDates(List<Long> selectedDates) {
        if (!CollectionUtils.isEmpty(selectedDates)) {
            for (Long date : selectedDates) {
                 long stamp = date.longValue();
                for(int i = 0; i < getCount(); i++) {
                    monthViews.get(i).selectDay(stamp);
                }
            }
            return true;
        }

        return false;
    }

    public void clearSelection() {
        for (int i = 0; i < getCount(); i++) {
            monthViews.get(i).clearChecked();
        }
    }
    public void markDates(List<Long> stamps){
        for(int i = 0; i < getCount();i++){
            monthViews.get(i).uncheckDays(stamps);
        }
    }
    @Override
    public int getCount() {
        return months == null ? 0 : months.size();
    }

    @Override
    public Object getItem(int i) {
        return months.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Each month's row is inflated once, without reusing the recycled view; its month view is
        // appended to monthViews and the row is kept in rowViews for later calls.
        if (i < rowViews.size()) {
            return rowViews.get(i);
        }
        View convertView = LayoutInflater.from(context).inflate(R.layout.calendar_month_layout, null);
        TextView monthView = (TextView) convertView.findViewById(R.id.tv_duration_header);
        CalendarMonthView calendarMonthView = (CalendarMonthView) convertView.findViewById(R.id.mv_duration_month);

        MonthGroup monthGroup = months.get(i);
        // The header uses the year and a 1-based month; for example, a March timestamp gives
        // Calendar.MONTH 2, shown as 3.
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        calendar.setTimeInMillis(monthGroup.getTimeStamp());
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;

        monthView.setText(String.format("%1$d年%2$d月", year, month));
        // Each row gets its own forwarder, and all of them point back at this adapter's
        // dayListener field.
        calendarMonthView.setListener(new CalendarDayForwarder(this));
        calendarMonthView.setMonth(calendar, monthGroup.getItems());
        monthViews.add(calendarMonthView);
        rowViews.add(convertView);
        return convertView;
    }

}
