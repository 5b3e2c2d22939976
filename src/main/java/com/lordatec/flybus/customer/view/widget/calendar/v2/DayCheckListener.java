package com.lordatec.flybus.customer.view.widget.calendar.v2;

/**
 * CalendarDayView calls this only when a day's checked state changes.
 */
public interface DayCheckListener {

    /**
     * 日历选中监听
     * 
     * @param targetDayView
     *            日历视图
     * @param dayItem
     *            日列实体
     * @param checked
     *            是否选中
     */
    public void onDayChecked(CalendarDayView targetDayView, CalendarDayItem dayItem, boolean checked);
}
