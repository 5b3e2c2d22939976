/*
 * Handles the buy button on RouteDetailActivity by logging a tracking event and then pushing null
 * onto the view model's debouncedConfirm subject as a bare signal.
 */
package com.lordatec.flybus.customer.activity;

import android.view.View;

import com.lordatec.flybus.customer.analytics.EventTracker;

class DetailBuyClickListener implements View.OnClickListener {
    final RouteDetailActivity activity;
    
    DetailBuyClickListener(RouteDetailActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View view) {
        EventTracker.trackEvent(activity, "Ldetail_buy");
        activity.mViewModel.debouncedConfirm.onNext(null);
    }
}
