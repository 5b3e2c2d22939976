package com.lordatec.flybus.customer.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 预定某天的车次条目
 * 
 */
public class BookDayScheduleLayout extends LinearLayout {

    /** 条目Index值 **/
    private int index = -1;

    /**
     * Each constructor forwards to the matching LinearLayout one, so the view can be built in code
     * or inflated from XML.
     */
    public BookDayScheduleLayout(Context context) {
        super(context);
    }

    public BookDayScheduleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BookDayScheduleLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
