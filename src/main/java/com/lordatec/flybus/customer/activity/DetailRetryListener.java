/*
 * Turns a retry click on the route detail error view into a null signal on the view model's
 * reloadRequests subject, whatever the error type was.
 */
package com.lordatec.flybus.customer.activity;

import com.lordatec.flybus.customer.view.widget.ErrorClickListener;
import com.lordatec.flybus.customer.view.widget.ErrorType;

class DetailRetryListener implements ErrorClickListener {
    final RouteDetailActivity activity;
    
    DetailRetryListener(RouteDetailActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(ErrorType errorType) {
        activity.mViewModel.reloadRequests.onNext(null);
    }
}
