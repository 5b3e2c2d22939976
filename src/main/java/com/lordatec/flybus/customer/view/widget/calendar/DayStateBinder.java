package com.lordatec.flybus.customer.view.widget.calendar;

import android.view.View;

/**
 * 日历日期视图与CheckableBackgroundDrawable之间的工具方法
 */
public class DayStateBinder {

    private DayStateBinder() {
    }

    /**
     * 把可选中背景设给日历的一天，背景随视图的选中状态变化
     */
    public static void bind(View dayView, CheckableBackgroundDrawable background) {
        setBackground(dayView, background);
    }

    /**
     * 设置背景，视图会立即把当前状态交给背景
     */
    @SuppressWarnings("deprecation")
    public static void setBackground(View view, CheckableBackgroundDrawable background) {
        // setBackgroundDrawable also works below API 16, where setBackground does not exist.
        view.setBackgroundDrawable(background);
    }

    /**
     * 状态集中是否含有某个状态
     *
     * @param stateSet 状态集，如Drawable.onStateChange收到的状态
     * @param state 要查找的状态，如android.R.attr.state_checked
     * @return 含有返回true
     */
    public static boolean containsState(int[] stateSet, int state) {
        if (stateSet != null) {
            for (int s : stateSet) {
                if (s == state) {
                    return true;
                }
            }
        }
        return false;
    }
}
