/*
 * Handles the drop handle on RouteDetailActivity by logging a tracking event and then toggling the
 * activity's drawer open or closed.
 */
package com.lordatec.flybus.customer.activity;

import android.view.View;

import com.lordatec.flybus.customer.analytics.EventTracker;

class DetailDropClickListener implements View.OnClickListener {
    final RouteDetailActivity activity;
    
    DetailDropClickListener(RouteDetailActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View view) {
        EventTracker.trackEvent(activity, "Ldetail_drop");
        activity.toggleDrawer();
    }
}
