package com.lordatec.flybus.customer.view.widget.calendar.v2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordatec.flybus.customer.R;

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
    /**
     * Receives both arrow clicks; while it is null, clicks are dropped.
     */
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

    /**
     * Both arrows share this handler, so the listener must tell them apart by id: left_arrow or
     * right_arrow, the ids CalendarView switches on.
     */
    @Override
    public void onClick(View view) {
        if (listener != null) {
            listener.onArrowClick(view);
        }
    }
}
