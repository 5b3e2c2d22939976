/*
 * Wraps a plain ListView in the pull-to-refresh base class and supplies the two edge tests the
 * base class declares, one for the top of the list and one for the bottom, each read from the
 * list's current child layout.
 */
package com.lordatec.flybus.customer.view.widget.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

/**
 * 可拉动刷新的ListView
 */
public class PullToRefreshListView extends PullToRefreshBase<ListView> {

    public PullToRefreshListView(Context context) {
        super(context);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        // The attributes stay with this view: passing them on would give the list the same id.
        return new ListView(context);
    }

    /**
     * 设置列表为空时显示的视图，列表为空时显示它并隐藏列表
     */
    public void setEmptyView(View emptyView) {
        getRefreshableView().setEmptyView(emptyView);
    }

    @Override
    protected boolean isReadyForPullDown() {
        ListView listView = getRefreshableView();
        View first = listView.getChildAt(0);
        // An empty list has no child 0 and counts as ready. Otherwise the first row must be
        // adapter position 0 and its top must not be above the top padding: with padding 8, a top
        // of 8 is ready and a top of -1 means the list is scrolled.
        return first == null
                || listView.getFirstVisiblePosition() == 0 && first.getTop() >= listView.getPaddingTop();
    }

    @Override
    protected boolean isReadyForPullUp() {
        ListView listView = getRefreshableView();
        View last = listView.getChildAt(listView.getChildCount() - 1);
        // Mirrors the top test: the last child must be the adapter's last item, with its bottom
        // inside height minus bottom padding. With no children, getChildAt(-1) returns null, so an
        // empty list counts as ready.
        return last == null
                || listView.getLastVisiblePosition() == listView.getCount() - 1
                && last.getBottom() <= listView.getHeight() - listView.getPaddingBottom();
    }
}
