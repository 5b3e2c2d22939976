package com.lordatec.flybus.customer.view.adapter;

import com.lordatec.flybus.customer.model.CustomizedRoute;

/**
 * Callback for a tapped route row, with its list position and the route data.
 */
public interface RouteClickListener {
    void onRouteClick(int position, CustomizedRoute data);
}
