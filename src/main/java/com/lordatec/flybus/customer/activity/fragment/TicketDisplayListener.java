/*
 * Ends each of MyTicketFragment's page loads, successful or failed, by clearing its loading flag
 * and finishing the list's pull-up refresh.
 */
package com.lordatec.flybus.customer.activity.fragment;

import com.lordatec.flybus.customer.view.widget.DisplayListener;

/**
 * 一页加载结束（成功或失败）时，收起列表的上拉提示并允许下一次加载
 */
class TicketDisplayListener implements DisplayListener {
    final MyTicketFragment fragment;

    TicketDisplayListener(MyTicketFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onShowLoading() {
    }

    @Override
    public void onShowError(int code) {
        // Errors end the load like success does, so the list is not left refreshing.
        onHideAll();
    }

    @Override
    public void onHideAll() {
        fragment.loading = false;
        fragment.listView.onRefreshComplete();
    }
}
