/*
 * Handles a tap on a fast-search region cell. With a listener set, it passes the FastSearchResult
 * at the stored position in the adapter's current items, then tracks a QuickSearch_region event
 * with that 0-based position. Without a listener nothing happens.
 */
package com.lordatec.flybus.customer.view.adapter;

import android.view.View;

import com.lordatec.flybus.customer.analytics.EventTracker;

class FastSearchRegionClickListener implements View.OnClickListener {
    final FastSearchAdapter adapter;
    final int position;
    FastSearchRegionClickListener(FastSearchAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.regionListener != null) {
            adapter.regionListener.onRegionSelected(adapter.items.get(position).data);
            EventTracker.trackEventWithParam(adapter.context, "QuickSearch_region", "nub", "" + position);
        }
    }
}
