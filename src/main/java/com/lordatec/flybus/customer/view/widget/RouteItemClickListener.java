/*
 * Relays a click to the wrapped listener but passes the RouteItemView, not the clicked view, so
 * the receiver always gets the item; with a null listener the click does nothing.
 */
package com.lordatec.flybus.customer.view.widget;

import android.view.View;

class RouteItemClickListener implements View.OnClickListener {

    final RouteItemView view;

    final View.OnClickListener listener;

    RouteItemClickListener(RouteItemView view, View.OnClickListener listener) {
        this.view = view;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onClick(view);
        }
    }
}
