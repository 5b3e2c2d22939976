package com.lordatec.flybus.customer.view.widget.calendar;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.lordatec.flybus.customer.R;

import java.util.List;

@Deprecated
public class CalendarView extends LinearLayout implements  ViewClickListener{

    private static final String TAG = CalendarView.class.getName();

    private int maxRange = 15;
    private ViewPager viewPager;
    private int pageCount;
    private SparseArray<List<TicketDateView>> ticketDatesByPage =
            new SparseArray<List<TicketDateView>>();
    private Context context;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        this.context = context;

        setOrientation(VERTICAL);

        LayoutInflater.from(context).inflate(R.layout.custom_calendar_view, this, true);

        viewPager = (ViewPager) findViewById(R.id.viewPager);
    }

    @Override
    public void onViewClick(View view){
        // With zero or one page there is nothing to scroll to, so arrow clicks are ignored. Ids
        // other than the two arrows also do nothing.
        if(pageCount > 1){
            switch (view.getId()){
                case R.id.calendarView_prevView:
                    // arrowScroll moves one step in the given focus direction, so each click moves
                    // at most one page.
                    viewPager.arrowScroll(View.FOCUS_BACKWARD);
                    break;
                case R.id.calendarView_nextView:
                    viewPager.arrowScroll(View.FOCUS_FORWARD);
                    break;
            }
        }
    }
}
