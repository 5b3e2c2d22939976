/*
 * Row holder for a section title in the station list; ButterKnife.bind in the constructor fills
 * titleView from the row's tv_title view.
 */
package com.lordatec.flybus.customer.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lordatec.flybus.customer.R;

class RouteStationListAdapter2$TitleHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_title)
    TextView titleView;

    public RouteStationListAdapter2$TitleHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
