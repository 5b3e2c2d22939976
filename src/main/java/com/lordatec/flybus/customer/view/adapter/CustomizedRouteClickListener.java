/*
 * Delivers a tap on a row's invite view to the adapter's item click listener, together with the
 * route bound to that row. It does nothing when no listener is set.
 */
package com.lordatec.flybus.customer.view.adapter;

import android.view.View;

import com.lordatec.flybus.customer.model.CustomizedRouteInfo;

class CustomizedRouteClickListener implements View.OnClickListener {
    final CustomizedRouteAdapter adapter;
    final CustomizedRouteInfo info;

    CustomizedRouteClickListener(CustomizedRouteAdapter a, CustomizedRouteInfo i) {
        adapter = a;
        info = i;
    }

    @Override
    public void onClick(View v) {
        if (adapter.onItemClickListener != null) {
            adapter.onItemClickListener.onItemClick(info);
        }
    }
}
