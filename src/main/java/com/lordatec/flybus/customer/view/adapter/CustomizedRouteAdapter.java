/*
 * Binds CustomizedRouteInfo items from BaseListAdapter into recycled list rows that show the start
 * and end names, the sign-up count and the start time. Each row keeps a CustomizedRouteViewHolder
 * in its tag, so view lookups happen only when a row is first inflated.
 */
package com.lordatec.flybus.customer.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lordatec.common.util.DateUtils;
import com.lordatec.common.view.adapter.BaseListAdapter;
import com.lordatec.flybus.customer.R;
import com.lordatec.flybus.customer.model.CustomizedRouteInfo;

public class CustomizedRouteAdapter extends BaseListAdapter<CustomizedRouteInfo> {
    public CustomizedRouteAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CustomizedRouteViewHolder holder;

        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.customized_route_list_item, parent, false);
            holder = new CustomizedRouteViewHolder(this, convertView);

            convertView.setTag(holder);
        } else {
            holder = (CustomizedRouteViewHolder) convertView.getTag();
        }

        CustomizedRouteInfo item = getItem(position);

        // A new listener is attached on every bind, so a recycled row reports the item now at this
        // position, not the one it showed before.
        holder.inviteFriends.setOnClickListener(new CustomizedRouteClickListener(this, item));
        holder.startAddressTextView.setText(item.getCustomizedStartName());
        holder.endAddressTextView.setText(item.getCustomizedEndName());

        // The sign-up total is formatted into the round_applicant_info string resource.
        holder.rountApplicants.setText(String.format(mContext.getResources().getString(R.string.round_applicant_info), item.getSignUpTotal()));

        String startTime = DateUtils.changSecondsToHourMinute(item.getStartTime());
        holder.routeStartTime.setText(startTime);

        return convertView;
    }
}
