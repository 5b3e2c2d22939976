package com.lordatec.flybus.customer.view.widget.calendar.v2;

/**
 * 日历中某一天的选中状态改变时的监听器，由CalendarView通知
 */
public interface CalendarSelectListener {

    /**
     * @param item 日列实体
     * @param isChecked 是否选中
     */
    void onDayChecked(CalendarDayItem item, boolean isChecked);
}
