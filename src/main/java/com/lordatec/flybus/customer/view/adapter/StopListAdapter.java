/*
 * Shows each Station as a row with its name and its start time formatted as hours and minutes, in
 * the layout named by itemLayoutRes.
 */
package com.lordatec.flybus.customer.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordatec.common.util.DateUtils;
import com.lordatec.common.view.adapter.BaseListAdapter;
import com.lordatec.flybus.customer.R;
import com.lordatec.flybus.customer.model.Station;

import java.util.List;

/**
 * 车票线路的站点列表：站名和到站时间（Station.getStartTime）
 */
public class StopListAdapter extends BaseListAdapter<Station> {

    /**
     * 每个站点的布局，班车与摆渡车不同
     */
    public int itemLayoutRes = R.layout.view_ticket_stop_item;

    public StopListAdapter(Context context) {
        super(context);
    }

    public void setItems(List<Station> stations) {
        setDataList(stations);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // itemLayoutRes is read only when a row is inflated, and recycled rows keep their layout,
        // so it must be set before the list first draws. Every layout it names needs
        // stopNameTextView and stopDescTextView.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(itemLayoutRes, parent, false);
        }
        Station station = getItem(position);
        ((TextView) convertView.findViewById(R.id.stopNameTextView)).setText(station.getStopName());
        ((TextView) convertView.findViewById(R.id.stopDescTextView)).setText(
                DateUtils.formatDate(station.getStartTime(), "HH:mm"));
        return convertView;
    }
}
