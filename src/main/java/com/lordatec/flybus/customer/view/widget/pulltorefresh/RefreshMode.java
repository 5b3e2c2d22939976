/*
 * Picks which ends of the list accept a pull; canPullDown and canPullUp each hold for their own
 * one-ended mode and for BOTH.
 */
package com.lordatec.flybus.customer.view.widget.pulltorefresh;

/**
 * 下拉/上拉刷新的模式，顺序与属性ptrMode的取值0至3一致（disabled, pullFromStart, pullFromEnd,
 * both）
 */
public enum RefreshMode {
    /** 不能拉动刷新 */
    DISABLED,
    /** 只能在列表顶部下拉刷新 */
    PULL_DOWN_TO_REFRESH,
    /** 只能在列表底部上拉刷新（加载更多） */
    PULL_UP_TO_REFRESH,
    /** 两端都可以 */
    BOTH;

    boolean canPullDown() {
        return this == PULL_DOWN_TO_REFRESH || this == BOTH;
    }

    boolean canPullUp() {
        return this == PULL_UP_TO_REFRESH || this == BOTH;
    }
}
