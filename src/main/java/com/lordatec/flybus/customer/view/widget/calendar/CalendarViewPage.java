/*
 * Month page with a calendar grid, a title, and previous and next arrows. Clicks on both arrows
 * are handed to a ViewClickListener, which decides what paging to do.
 */
package com.lordatec.flybus.customer.view.widget.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordatec.flybus.customer.R;

public class CalendarViewPage extends LinearLayout implements View.OnClickListener {

    private ImageView prevButton;
    private ImageView nextButton;
    private TextView titleView;
    private TicketCalendar calendar;
    private ViewClickListener listener;

    public CalendarViewPage(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);

    }

    public CalendarViewPage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {

        setOrientation(VERTICAL);

        // Inflates calendar_page into this layout, so the ids looked up below must exist in it.
        LayoutInflater.from(context).inflate(R.layout.calendar_page, this, true);

        calendar = (TicketCalendar) findViewById(R.id.calendar);
        prevButton = (ImageView) findViewById(R.id.calendarView_prevView);
        nextButton = (ImageView) findViewById(R.id.calendarView_nextView);
        titleView = (TextView) findViewById(R.id.calendarView_title);

        // Both arrows share this view as click handler; the receiver tells them apart by view id,
        // as CalendarView does with calendarView_prevView and calendarView_nextView.
        prevButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
    }

    public void setViewClickListener(ViewClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // With no listener set, arrow clicks are ignored.
        if(listener != null){
            listener.onViewClick(v);
        }
    }
}
