/*
 * Opens the detail screen for a tapped search result. It reports Result_block with holder's
 * 1-based position, then takes the route from the adapter's search result at itemHolder's layout
 * position and starts RouteDetailActivity. Two holders are kept: the event uses one and the route
 * lookup uses the other.
 */
package com.lordatec.flybus.customer.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lordatec.flybus.customer.activity.RouteDetailActivity;
import com.lordatec.flybus.customer.model.Route;

class RouteSearchResultClickListener implements View.OnClickListener {
    final RouteSearchListAdapter.RouteViewHolder holder;
    final RouteSearchListAdapter adapter;
    final RecyclerView.ViewHolder itemHolder;
    RouteSearchResultClickListener(RouteSearchListAdapter adapter, RouteSearchListAdapter.RouteViewHolder holder, RecyclerView.ViewHolder itemHolder) {
        this.adapter = adapter;
        this.holder = holder;
        this.itemHolder = itemHolder;
    }

    @Override
    public void onClick(View v) {
        adapter.reportEvent("Result_block", "nub",String.valueOf(holder.getLayoutPosition() + 1));
        Route route = adapter.searchResult.getRoutes().get(itemHolder.getLayoutPosition());
        RouteDetailActivity.start(adapter.context,route);
    }
}
