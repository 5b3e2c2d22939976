/*
 * Scroll listener for the position result list that hides the soft keyboard once the user starts
 * dragging the list.
 */
package com.lordatec.flybus.customer.activity.fragment;

import android.widget.AbsListView;

import com.lordatec.common.util.SystemUtils;

class ListScrollHideListener implements AbsListView.OnScrollListener {

    final PositionResultFragment fragment;

    ListScrollHideListener(PositionResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int i) {
        // Only SCROLL_STATE_TOUCH_SCROLL hides the keyboard; fling and idle states leave it as it
        // is.
        if (i == SCROLL_STATE_TOUCH_SCROLL) {
            SystemUtils.hiddenIME(fragment.getActivity());
        }
    }

    @Override
    public void onScroll(AbsListView absListView, int i, int i1, int i2) {
        // 不使用
    }
}
