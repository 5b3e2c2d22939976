/*
 * Marks a title row in the fast-search grid; it binds no data, and FastSearchAdapter only
 * stretches it across all columns.
 */
package com.lordatec.flybus.customer.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class FastSearchTitleViewHolder extends RecyclerView.ViewHolder {
    final FastSearchAdapter adapter;
    public FastSearchTitleViewHolder(FastSearchAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
    }
}
