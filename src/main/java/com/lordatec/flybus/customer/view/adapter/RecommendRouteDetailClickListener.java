/*
 * Opens the route detail screen for the route captured at bind time. It first tracks a
 * Ticket_commend event whose number is the holder's layout position minus one, so the row at
 * position 1 reports 0.
 */
package com.lordatec.flybus.customer.view.adapter;

import android.view.View;

import com.lordatec.flybus.customer.activity.RouteDetailActivity;
import com.lordatec.flybus.customer.analytics.EventTracker;
import com.lordatec.flybus.customer.model.Route;

class RecommendRouteDetailClickListener implements View.OnClickListener {
    final RecommendRouteListAdapter.RouteViewHolder holder;
    final RecommendRouteListAdapter adapter;
    final Route route;
    RecommendRouteDetailClickListener(RecommendRouteListAdapter adapter, RecommendRouteListAdapter.RouteViewHolder holder, Route route) {
        this.adapter = adapter;
        this.holder = holder;
        this.route = route;
    }

    @Override
    public void onClick(View v) {
        EventTracker.trackEventWithParam(adapter.mContext, "Ticket_commend", "nub", String.valueOf(holder.getLayoutPosition() -1));
        RouteDetailActivity.start(adapter.mContext, route);
    }
}
