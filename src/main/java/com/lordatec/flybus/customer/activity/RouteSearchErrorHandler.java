/*
 * Shows a route search error on RouteSearchResultActivity's loading layout, after the shared
 * ErrorHandler gets the first chance at the code.
 */
package com.lordatec.flybus.customer.activity;

import com.lordatec.flybus.customer.account.ErrorHandler;
import com.lordatec.flybus.customer.view.widget.ErrorType;

import rx.functions.Action1;

class RouteSearchErrorHandler implements Action1<Integer> {
    final RouteSearchResultActivity activity;
    
    RouteSearchErrorHandler(RouteSearchResultActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void call(Integer errorCode) {
        // A true return from handleErrorCode means the code is dealt with and nothing is shown;
        // otherwise -2 becomes a network error and every other code a service error.
        if (!ErrorHandler.handleErrorCode(activity, errorCode)) {
            if (errorCode == -2) {
                activity.dataLoadingLayout.showError(2131362025, ErrorType.NETWORK_ERROR);
            } else {
                activity.dataLoadingLayout.showError(2131362026, ErrorType.SERVICE_ERROR);
            }
        }
    }
}
