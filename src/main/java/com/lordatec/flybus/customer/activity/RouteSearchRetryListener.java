/*
 * Retry click on the route search error view: reloads the routes through the activity, whatever
 * error type was shown.
 */
package com.lordatec.flybus.customer.activity;

import com.lordatec.flybus.customer.view.widget.ErrorClickListener;
import com.lordatec.flybus.customer.view.widget.ErrorType;

class RouteSearchRetryListener implements ErrorClickListener {
    final RouteSearchResultActivity activity;
    
    RouteSearchRetryListener(RouteSearchResultActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(ErrorType errorType) {
        activity.reloadRoutes();
    }
}
