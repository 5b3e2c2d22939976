/*
 * Callback for a clicked arrow view; CalendarView implements it to page months.
 */
package com.lordatec.flybus.customer.view.widget.calendar.v2;

import android.view.View;

public interface ArrowClickListener {

    /**
     * 箭头点击监听
     *
     * @param view    被点击的视图
     */
    public void onArrowClick(View view);
}
