/*
 * Pull-to-refresh handler that pages through the fragment's POI search: pulling down loads the
 * previous page, pulling up loads the next. Both directions need a network connection and no load
 * in flight, and both share the fragment's searchQuery, poiSearch, lastResult and pendingLoad
 * state. pendingLoad is set here before loadPage(true) is called; this class never clears it.
 */
package com.lordatec.flybus.customer.activity.fragment;

import android.widget.ListView;

import com.lordatec.common.util.SystemUtils;
import com.lordatec.common.util.ToastUtils;
import com.lordatec.flybus.customer.R;
import com.lordatec.flybus.customer.view.widget.pulltorefresh.OnRefreshListener;
import com.lordatec.flybus.customer.view.widget.pulltorefresh.PullToRefreshBase;

class PoiListRefreshListener implements OnRefreshListener<ListView> {

    final PositionResultFragment fragment;

    PoiListRefreshListener(PositionResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Without a network connection, the refresh indicator is stopped at once, since no load
        // will be started.
        if (!SystemUtils.isNetworkConnected(fragment.getActivity())) {
            ToastUtils.showToast(fragment.getActivity(), R.string.error_network_error);
            fragment.pullToRefreshList.onRefreshComplete();
        } else {
            // A pull while pendingLoad is set does nothing here and leaves the indicator as it is.
            if (!fragment.pendingLoad) {
                // A missing query, searcher or earlier result leaves nothing to page through, so
                // only the indicator is stopped.
                if (fragment.searchQuery == null || fragment.poiSearch == null || fragment.lastResult == null) {
                    if (fragment.pullToRefreshList.isRefreshing()) {
                        fragment.pullToRefreshList.onRefreshComplete();
                    }
                } else if (fragment.searchQuery.getPageNum() > 0) {
                    fragment.searchQuery.setPageNum(fragment.searchQuery.getPageNum() - 1);
                    fragment.pendingLoad = true;
                    fragment.loadPage(true);
                } else {
                    if (fragment.pullToRefreshList.isRefreshing()) {
                        fragment.pullToRefreshList.onRefreshComplete();
                    }
                }
            }
        }
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        if (!SystemUtils.isNetworkConnected(fragment.getActivity())) {
            ToastUtils.showToast(fragment.getActivity(), R.string.error_network_error);
            fragment.pullToRefreshList.onRefreshComplete();
        } else {
            if (!fragment.pendingLoad) {
                if (fragment.searchQuery == null || fragment.poiSearch == null || fragment.lastResult == null) {
                    if (fragment.pullToRefreshList.isRefreshing()) {
                        fragment.pullToRefreshList.onRefreshComplete();
                    }
                } else if (fragment.lastResult.getPageCount() - 1 > fragment.searchQuery.getPageNum()) {
                    fragment.searchQuery.setPageNum(fragment.searchQuery.getPageNum() + 1);
                    fragment.pendingLoad = true;
                    fragment.loadPage(true);
                } else {
                    if (fragment.pullToRefreshList.isRefreshing()) {
                        fragment.pullToRefreshList.onRefreshComplete();
                    }
                }
            }
        }
    }
}
