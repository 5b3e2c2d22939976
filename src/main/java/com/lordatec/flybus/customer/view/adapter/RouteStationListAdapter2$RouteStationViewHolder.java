/*
 * Row holder for a station item with its arrival-time, name and icon views. ButterKnife.bind in
 * the constructor fills the annotated fields, which must stay non-private for the generated
 * binding to assign them.
 */
package com.lordatec.flybus.customer.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lordatec.flybus.customer.R;

class RouteStationListAdapter2$RouteStationViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.arriveTimeView)
    TextView arriveTimeView;
    @BindView(R.id.stationNameView)
    TextView stationNameView;

    @BindView(R.id.stationIcon)
    ImageView stationIcon;

    public RouteStationListAdapter2$RouteStationViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
