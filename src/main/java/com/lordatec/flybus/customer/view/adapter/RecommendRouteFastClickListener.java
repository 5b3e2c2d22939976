/*
 * Handles the fast-purchase button of a recommended route. It always tracks Ticket_commend_fast
 * with the layout position minus one, so position 3 reports 2. It then hands the route to the
 * adapter's pageHelper.onFastPurchase, but only when a pageHelper is set.
 */
package com.lordatec.flybus.customer.view.adapter;

import android.view.View;

import com.lordatec.flybus.customer.analytics.EventTracker;
import com.lordatec.flybus.customer.model.Route;

class RecommendRouteFastClickListener implements View.OnClickListener {
    final RecommendRouteListAdapter.RouteViewHolder holder;
    final RecommendRouteListAdapter adapter;
    final Route route;
    RecommendRouteFastClickListener(RecommendRouteListAdapter adapter, RecommendRouteListAdapter.RouteViewHolder holder, Route route) {
        this.adapter = adapter;
        this.holder = holder;
        this.route = route;
    }

    @Override
    public void onClick(View v) {
        EventTracker.trackEventWithParam(adapter.mContext, "Ticket_commend_fast", "nub", String.valueOf(holder.getLayoutPosition() -1));
        if (adapter.pageHelper!= null) {
            adapter.pageHelper.onFastPurchase(route);
        }
    }
}
