/*
 * Plain row holder for RecommendRouteListAdapter that keeps only the item view and a reference to
 * its adapter.
 */
package com.lordatec.flybus.customer.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class RecommendRouteViewHolder extends RecyclerView.ViewHolder {

    final RecommendRouteListAdapter adapter;
    RecommendRouteViewHolder(RecommendRouteListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
    }
}
