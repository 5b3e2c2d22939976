/*
 * Shows day items one month per ViewPager page. setDays groups the items with MonthGroup, hands
 * the groups to a CalendarPagerAdapter and moves to the page for the requested month. As an
 * ArrowClickListener, it turns the page arrows' clicks into pager scrolls.
 */
package com.lordatec.flybus.customer.view.widget.calendar.v2;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.lordatec.flybus.customer.R;

import java.util.Calendar;
import java.util.List;

/**
 * 自定义日历View
 *
 */
public class CalendarView extends LinearLayout implements ArrowClickListener {
    private ViewPager pager;
    private List<? extends CalendarDayItem> dayItems = null;
    private int pageCount;
    CalendarSelectListener selectListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CalendarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_calendar, this, true);

        this.pager = (ViewPager) findViewById(R.id.view_pager);
    }

    /**
     * 按月分页显示日列实体（须按日期排序），先显示first所在的月，没有该月时显示第一个月
     */
    public void setDays(List<? extends CalendarDayItem> items, Calendar first) {
        dayItems = items;
        // Groups follow runs of consecutive items, so an unsorted list can split one month over
        // several pages; an empty list gives null groups and zero pages.
        List<MonthGroup> months = MonthGroup.groupByMonth(items);
        pageCount = months == null ? 0 : months.size();
        pager.setAdapter(new CalendarPagerAdapter(this, months));
        for (int i = 0; i < pageCount; i++) {
            Calendar month = Calendar.getInstance();
            month.setTimeInMillis(months.get(i).getTimeStamp());
            // first must be non-null whenever there are pages; if several groups share its month
            // the last one wins, and with no match setCurrentItem is never called.
            if (month.get(Calendar.YEAR) == first.get(Calendar.YEAR)
                    && month.get(Calendar.MONTH) == first.get(Calendar.MONTH)) {
                pager.setCurrentItem(i);
            }
        }
    }

    public void setOnDayCheckedListener(CalendarSelectListener listener) {
        this.selectListener = listener;
    }

    @Override
    public void onArrowClick(View view) {
        // With one page or none, arrow clicks are ignored; otherwise the clicked view's id picks
        // the direction.
        if (pageCount > 1) {
            switch (view.getId()) {
                case R.id.left_arrow:
                    pager.arrowScroll(View.FOCUS_BACKWARD);
                    break;
                case R.id.right_arrow:
                    pager.arrowScroll(View.FOCUS_FORWARD);
                    break;
                default:
                    break;
            }
        }
    }
}
