/*
 * Turns a pull-up on the order list into a load of the page after the last one loaded; pull-down
 * does nothing.
 */
package com.lordatec.flybus.customer.activity.fragment;

import android.widget.ListView;

import com.lordatec.flybus.customer.view.widget.pulltorefresh.OnRefreshListener;
import com.lordatec.flybus.customer.view.widget.pulltorefresh.PullToRefreshBase;

/**
 * 上拉加载下一页订单
 */
class OrderRefreshListener implements OnRefreshListener<ListView> {
    final MyOrderListFragment fragment;

    OrderRefreshListener(MyOrderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // For example, with pageIndex 2 this asks for page 3, and pageIndex changes only when a
        // page loads.
        fragment.loadPage(fragment.pageIndex + 1);
    }
}
