/*
 * Hides the station detail's scroll content during loading and on errors, and hides the empty
 * layout only during loading.
 */
package com.lordatec.flybus.customer.activity.fragment;

import android.view.View;

import com.lordatec.flybus.customer.view.widget.DisplayListener;

/**
 * 加载或出错时隐藏站点内容，重新加载时收起空页面
 */
class StationDisplayListener implements DisplayListener {
    final StationDetailFragment fragment;

    StationDisplayListener(StationDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onShowLoading() {
        fragment.contentScrollView.setVisibility(View.GONE);
        fragment.emptyLayout.setVisibility(View.GONE);
    }

    @Override
    public void onShowError(int code) {
        // The empty layout is left as it is on error.
        fragment.contentScrollView.setVisibility(View.GONE);
    }

    @Override
    public void onHideAll() {
    }
}
