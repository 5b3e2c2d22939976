/*
 * Keeps the today-ticket fragment's main and empty layouts hidden while its loading delegate shows
 * loading or an error.
 */
package com.lordatec.flybus.customer.activity.fragment;

import android.view.View;

import com.lordatec.flybus.customer.view.widget.DisplayListener;

/**
 * 加载或出错时，加载视图之下的车票和空页面都隐藏
 */
class DisplayDelegateListener implements DisplayListener {
    final TodayTicketFragment fragment;

    DisplayDelegateListener(TodayTicketFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onShowLoading() {
        fragment.mainLayout.setVisibility(View.GONE);
        fragment.emptyLayout.setVisibility(View.GONE);
    }

    @Override
    public void onShowError(int code) {
        // An error hides the same views as loading, so the error layout is shown alone.
        onShowLoading();
    }

    @Override
    public void onHideAll() {
    }
}
