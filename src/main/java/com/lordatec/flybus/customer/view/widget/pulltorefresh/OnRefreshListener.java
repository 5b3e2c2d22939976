package com.lordatec.flybus.customer.view.widget.pulltorefresh;

import android.view.View;

/**
 * 拉动刷新监听器。刷新完成后调用 {@link PullToRefreshBase#onRefreshComplete()} 收起刷新提示。
 *
 * @param <V> 可刷新视图的类型
 */
public interface OnRefreshListener<V extends View> {

    /**
     * 在顶部下拉并松开
     */
    void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

    /**
     * 在底部上拉并松开
     */
    void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
}
