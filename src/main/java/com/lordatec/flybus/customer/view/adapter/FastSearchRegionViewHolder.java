/*
 * Holds a region cell of the fast-search grid. The constructor looks up the region name text view
 * once, and FastSearchAdapter resizes, labels and wires that view on each bind.
 */
package com.lordatec.flybus.customer.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lordatec.flybus.customer.R;

class FastSearchRegionViewHolder extends RecyclerView.ViewHolder {
    final FastSearchAdapter adapter;
    public TextView regionNameView;

    public FastSearchRegionViewHolder(FastSearchAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        regionNameView = (TextView) itemView.findViewById(R.id.tv_frg_fast_search_pager_region_item_name);
    }
}
