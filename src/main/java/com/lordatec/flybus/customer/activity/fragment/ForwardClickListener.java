/*
 * Finishes the fragment's activity when clicked.
 */
package com.lordatec.flybus.customer.activity.fragment;

import android.view.View;

/**
 * 今天没有车票时“点击购票”：回到打开本页的首页去购票
 */
class ForwardClickListener implements View.OnClickListener {
    final TodayTicketFragment fragment;

    ForwardClickListener(TodayTicketFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Needs the fragment attached, since getActivity() is dereferenced.
        fragment.getActivity().finish();
    }
}
