/*
 * Swaps the boarding and drop-off points, then redraws both labels.
 */
package com.lordatec.flybus.customer.activity.fragment;

import android.view.View;

import com.lordatec.common.model.Poi;
import com.lordatec.flybus.customer.analytics.EventTracker;

/**
 *
 * 交换上下车点点击事件
 *
 */
class ExchangePositionClickListener implements View.OnClickListener {

    final RouteSearchFragment fragment;

    ExchangePositionClickListener(RouteSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        EventTracker.trackEvent(fragment.getActivity(), "Ticket_exchange");
        // The swap goes through a temporary, so a null on either side is swapped too. Both texts
        // are refreshed only after both fields hold their new values.
        Poi temp = fragment.boardPoi;
        fragment.boardPoi = fragment.alightPoi;
        fragment.alightPoi = temp;
        fragment.refreshOriginText();
        fragment.refreshDestinationText();
    }
}
