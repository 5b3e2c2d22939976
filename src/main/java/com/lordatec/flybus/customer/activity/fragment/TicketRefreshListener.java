/*
 * Turns a pull-up on MyTicketFragment's ticket list into a request for the next page; pull-down
 * does nothing.
 */
package com.lordatec.flybus.customer.activity.fragment;

import android.widget.ListView;

import com.lordatec.flybus.customer.view.widget.pulltorefresh.OnRefreshListener;
import com.lordatec.flybus.customer.view.widget.pulltorefresh.PullToRefreshBase;

/**
 * 上拉加载下一页车票
 */
class TicketRefreshListener implements OnRefreshListener<ListView> {
    final MyTicketFragment fragment;

    TicketRefreshListener(MyTicketFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // pageIndex moves only when TicketLoadTask succeeds, so after page 2 loads this asks for
        // 3, and asks for 3 again if that load failed.
        fragment.loadPage(fragment.pageIndex + 1);
    }
}
