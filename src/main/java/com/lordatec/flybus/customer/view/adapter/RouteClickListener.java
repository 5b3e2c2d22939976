package com.lordatec.flybus.customer.view.adapter;

import com.lordatec.flybus.customer.model.CustomizedRoute;

/**
 * Callback for a sign-up tap on a customized route row, with its list position and the route data.
 */
public interface RouteClickListener {
    void onSignUpClick(int position, CustomizedRoute data);
}
