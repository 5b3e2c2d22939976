package com.lordatec.flybus.customer.activity.fragment;

import android.view.View;

import com.lordatec.flybus.customer.analytics.EventTracker;

/**
 *
 * 车票查询页面点击按钮
 *
 */
class TicketQueryClickListener implements View.OnClickListener {

    final RouteSearchFragment fragment;

    TicketQueryClickListener(RouteSearchFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The analytics event is recorded on every click, even when the validation that follows fails.
     * The route result opens only when both points pass checkPoiSelected.
     */
    @Override
    public void onClick(View v) {
        EventTracker.trackEvent(fragment.getActivity(), "Ticket_query");
        // 校验
        if (fragment.checkPoiSelected()) {
            fragment.openRouteResult();
        }
    }
}
