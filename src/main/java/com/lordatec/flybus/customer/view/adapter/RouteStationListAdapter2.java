/*
 * Builds a two-section station list for a route as a flat AdapterItem list. A boarding title is
 * followed by stations of on/off type 1, then an alighting title by stations of type 2, as view
 * types 1 and 2. The constructor also finds the route's chosen boarding and alighting stops and
 * records their adapter positions in upStopPosition and offStopPosition. StationClickListener
 * changes those positions when a row is tapped. onBindViewHolder uses them to pick the highlighted
 * icon, text size and background, and getOnStation and getOffStation read the stations back from
 * them.
 */
package com.lordatec.flybus.customer.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lordatec.common.util.CollectionUtils;
import com.lordatec.common.util.DateUtils;
import com.lordatec.flybus.customer.R;
import com.lordatec.flybus.customer.model.Route;
import com.lordatec.flybus.customer.model.Schedule;
import com.lordatec.flybus.customer.model.Station;

import java.util.ArrayList;
import java.util.List;

public class RouteStationListAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Shared with StationClickListener, which reads the tapped row's Station from it. Indexes are
     * adapter positions and include the two title rows.
     */
    protected List<AdapterItem> items = new ArrayList<>();

    Context context;
    private LayoutInflater inflater;

    /**
     * A value of -1 means no stop is chosen, and the matching getter then returns null.
     * Package-private so StationClickListener can update these fields.
     */
    int upStopPosition = -1;
    int offStopPosition = -1;

    StationSelectListener stationClickListener = null;

    public RouteStationListAdapter2(Context context, Route route) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        List<Station> stops = route.getStations();
        // With no stations, items stays empty and both positions stay -1, so the list shows
        // nothing, not even the titles.
        if (!CollectionUtils.isEmpty(stops)) {
            List<Station> upStopList = new ArrayList<>();
            List<Station> downStopList = new ArrayList<>();
            Station upStop = route.getGetUpStop();
            Station downStop = route.getGetOffStop();
            int upStopIndex = -1;
            int downStopIndex = -1;

            for (Station info : stops) {
                // Each station's arrival time is set from the start time of its first schedule; a
                // station without schedules keeps the arrival time it already had.
                List<Schedule> times = info.getSchedules();
                if (CollectionUtils.isNotEmpty(times)) {
                    info.setArrivalTime(times.get(0).getStartTime());
                }
                // Stations whose on/off type is neither 1 nor 2 are left out of the list.
                if (info.getOnOffType() == 1) {
                    // The index is recorded before add, so it equals the station's index within
                    // upStopList. If the stop id matches more than once, the last match wins.
                    if (upStop != null && info.getStopId() == upStop.getStopId()) {
                        upStopIndex = upStopList.size();
                    }
                    upStopList.add(info);
                } else if (info.getOnOffType() == 2) {
                    if (downStop != null && info.getStopId() == downStop.getStopId()) {
                        downStopIndex = downStopList.size();
                    }
                    downStopList.add(info);
                }
            }

            items.add(new AdapterItem(1, "上车点"));
            for (Station sss : upStopList) {
                items.add(new AdapterItem(2, sss));
            }

            items.add(new AdapterItem(1, "下车点"));
            for (Station sss : downStopList) {
                items.add(new AdapterItem(2, sss));
            }

            // Positions skip the title rows. For example, with 3 boarding stations, upStopIndex 2
            // gives position 3, and an alighting stop at index 1 gives 1 + 3 + 1 + 1 = 6.
            if (upStopIndex >= 0) upStopPosition = 1 + upStopIndex;
            if (downStopIndex >= 0) offStopPosition = 1 + upStopList.size() + 1 + downStopIndex;
        }
    }

    public Station getOnStation() {
        // The range check covers a position still at -1. The cast relies on the position pointing
        // at a station row, as the constructor and StationClickListener set it.
        return upStopPosition >= 0 && upStopPosition < items.size() ? (Station) items.get(upStopPosition).data : null;
    }

    public void setStationClickListener(StationSelectListener l) {
        stationClickListener = l;
    }

    public Station getOffStation() {
        return offStopPosition >= 0 && offStopPosition < items.size() ? (Station) items.get(offStopPosition).data : null;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // View type 1 is a title row and 2 is a station row, matching onCreateViewHolder.
        return items.get(position).viewType;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RouteStationListAdapter2$TitleHolder) {
            RouteStationListAdapter2$TitleHolder titleHolder = (RouteStationListAdapter2$TitleHolder) holder;
            String text = (String) items.get(position).data;
            titleHolder.titleView.setText(text);
        } else if (holder instanceof RouteStationListAdapter2$RouteStationViewHolder) {
            RouteStationListAdapter2$RouteStationViewHolder viewHolder = (RouteStationListAdapter2$RouteStationViewHolder) holder;
            Station info = (Station) items.get(position).data;
            int drawableId;
            // The chosen boarding and alighting rows take their own icons in place of the one
            // derived from stop type.
            if (position == upStopPosition) {
                drawableId = R.drawable.img_ride_station_getup_point;
            } else if (position == offStopPosition) {
                drawableId = R.drawable.img_ride_station_getoff_point;
            } else {
                switch (info.getStopType()) {
                    case Station.STOP_TYPE_START:
                        //发车点
                        drawableId = R.drawable.img_ride_station_start_point;
                        break;
                    case Station.STOP_TYPE_END:
                        //终点
                        drawableId = R.drawable.img_ride_station_end_point;
                        break;
                    default:
                        // Ordinary stops get the normal icon for boarding stations and the grey
                        // icon otherwise.
                        if (info.getOnOffType() == 1) {
                            //上车点
                            drawableId = R.drawable.img_ride_station_point;
                        } else {
                            drawableId = R.drawable.img_ride_station_point_grey;
                        }

                        break;
                }
            }

            StringBuilder time = new StringBuilder();
            // An arrival time of 0 is treated as unknown and leaves the time text empty.
            if (info.getArrivalTime() != 0) {
                //发车点不加“预计”前缀
                if (info.getStopType() != 1) {
                    time.append("预计 ");
                }
                time.append(DateUtils.changSecondsToHourMinute(info
                        .getArrivalTime()));
            }
            viewHolder.arriveTimeView.setText(time.toString());


            // Size, boldness and background are set in both branches because a recycled holder may
            // last have shown a row in the other state.
            if (position == upStopPosition || position == offStopPosition) {
                viewHolder.stationNameView.setTextSize(14f);
                viewHolder.stationNameView.getPaint().setFakeBoldText(true);
                viewHolder.itemView.setBackgroundResource(2131230764);
            } else {
                viewHolder.stationNameView.setTextSize(12f);
                viewHolder.stationNameView.getPaint().setFakeBoldText(false);
                viewHolder.itemView.setBackgroundResource(2131230770);
            }

            viewHolder.stationIcon.setImageResource(drawableId);
            viewHolder.stationNameView.setText(info.getStopName());
            // The listener holds the holder rather than the position, so it reads the row's
            // current layout position at tap time.
            holder.itemView.setOnClickListener(new StationClickListener(this, holder));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Only view types 1 and 2 occur in items, so only these two layouts are inflated.
        if (viewType == 1) {
            View view = inflater.inflate(R.layout.list_station_title_layout, parent, false);
            holder = new RouteStationListAdapter2$TitleHolder(view);
        } else if (viewType == 2) {
            View view = inflater.inflate(R.layout.list_route_station_item_layout, parent, false);
            holder = new RouteStationListAdapter2$RouteStationViewHolder(view);
        }

        return holder;
    }
}
