/*
 * One pager page: it inflates year and month titles, two arrows and a CalendarMonthView, and
 * setMonth fills them from a MonthGroup. Both arrows send their clicks to onClick, which passes
 * the view to the ArrowClickListener so the owner can tell left from right by id.
 */
package com.lordatec.flybus.customer.view.widget.calendar.v2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordatec.flybus.customer.R;

import java.util.Calendar;

/**
 * 自定义日历Page
 *
 */
public class CalendarViewPage extends LinearLayout implements View.OnClickListener {
    private ImageView nextArrow;
    private TextView monthTitle;
    private CalendarMonthView monthView;
    private TextView yearTitle;
    private ImageView prevArrow;
    private ArrowClickListener listener;

    public CalendarViewPage(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CalendarViewPage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_calendar_page, this, true);
        yearTitle = (TextView) findViewById(R.id.year_title);
        monthView = (CalendarMonthView) findViewById(R.id.month_view);
        prevArrow = (ImageView) findViewById(R.id.left_arrow);
        nextArrow = (ImageView) findViewById(R.id.right_arrow);
        monthTitle = (TextView) findViewById(R.id.month_title);
        prevArrow.setOnClickListener(this);
        nextArrow.setOnClickListener(this);
    }

    public void setArrowClickListener(ArrowClickListener listener) {
        this.listener = listener;
    }

    /**
     * 显示一个月：标题为其年、月，日列为该月的实体
     */
    public void setMonth(MonthGroup month, DayCheckListener dayListener) {
        // The month comes from the group's timestamp, which is its first item's; the month view
        // itself resets the date to day 1.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(month.getTimeStamp());
        yearTitle.setText(calendar.get(Calendar.YEAR) + "年");
        // Calendar.MONTH is 0-based, so a March timestamp gives 2 and the title shows 3.
        monthTitle.setText((calendar.get(Calendar.MONTH) + 1) + "月");
        monthView.setListener(dayListener);
        monthView.setMonth(calendar, month.getItems());
    }

    @Override
    public void onClick(View view) {
        // Clicks are dropped until setArrowClickListener has been called.
        if (listener != null) {
            listener.onArrowClick(view);
        }
    }
}
