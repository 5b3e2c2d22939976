/*
 * Handles a tap on a station row. It logs an analytics event and, if the tapped station is not
 * already the chosen one for its section, moves the boarding or alighting selection to it. It then
 * refreshes the old and new rows and reports the new station to the adapter's
 * StationSelectListener with type 1 or 2.
 */
package com.lordatec.flybus.customer.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lordatec.flybus.customer.analytics.EventTracker;
import com.lordatec.flybus.customer.model.Station;

class StationClickListener implements View.OnClickListener {

    final RouteStationListAdapter2 adapter;
    final RecyclerView.ViewHolder holder;

    StationClickListener(RouteStationListAdapter2 a, RecyclerView.ViewHolder v) {
        adapter = a;
        holder = v;
    }

    @Override
    public void onClick(View arg0) {
        // The position is read from the holder at tap time, so it stays correct after rows move.
        int position = holder.getLayoutPosition();
        Station info = (Station) adapter.items.get(position).data;

        EventTracker.trackEvent(adapter.context, "Ldetail_select");

        // Any on/off type other than 1 is handled as an alighting stop; the adapter lists only
        // types 1 and 2.
        if (info.getOnOffType() == 1) {
            if (adapter.upStopPosition != position) {
                int previous = adapter.upStopPosition;
                adapter.upStopPosition = position;
                // Both the old and the new row are rebound so the icon and highlight follow the
                // moved selection.
                adapter.notifyItemChanged(previous);
                adapter.notifyItemChanged(adapter.upStopPosition);

                if (adapter.stationClickListener != null)
                    adapter.stationClickListener.onClick(adapter.getOnStation(), 1);
            }
        } else {
            if (adapter.offStopPosition != position) {
                int previous = adapter.offStopPosition;
                adapter.offStopPosition = position;
                adapter.notifyItemChanged(previous);
                adapter.notifyItemChanged(adapter.offStopPosition);

                if (adapter.stationClickListener != null)
                    adapter.stationClickListener.onClick(adapter.getOffStation(), 2);
            }
        }
    }
}
