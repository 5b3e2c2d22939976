/*
 * Handles a click on a customized route's sign-up control. When the adapter has a listener, it
 * reports a Result_signup event with the 1-based row position, then passes the 0-based layout
 * position and the route to onSignUpClick. With no listener it does nothing.
 */
package com.lordatec.flybus.customer.view.adapter;

import android.view.View;

import com.lordatec.flybus.customer.model.CustomizedRoute;

class CustomizedSignUpClickListener implements View.OnClickListener {
    final RouteSearchListAdapter.CustomizedViewHolder holder;
    final RouteSearchListAdapter adapter;
    final CustomizedRoute route;

    CustomizedSignUpClickListener(RouteSearchListAdapter adapter, RouteSearchListAdapter.CustomizedViewHolder holder, CustomizedRoute route) {
        this.adapter = adapter;
        this.holder = holder;
        this.route = route;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.reportEvent("Result_signup", "nub", String.valueOf(holder.getLayoutPosition() + 1));
            adapter.listener.onSignUpClick(holder.getLayoutPosition(), route);
        }
    }
}
