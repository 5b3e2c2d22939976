/*
 * Mirrors the loading flag onto RouteSearchResultActivity's data loading layout: true shows the
 * loading view with a fixed message, false hides it.
 */
package com.lordatec.flybus.customer.activity;

import rx.functions.Action1;

class RouteSearchLoadingHandler implements Action1<Boolean> {
    final RouteSearchResultActivity activity;
    
    RouteSearchLoadingHandler(RouteSearchResultActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void call(Boolean isLoading) {
        if (isLoading) {
            activity.dataLoadingLayout.showLoading(2131361974);
        } else {
            activity.dataLoadingLayout.hideLoading();
        }
    }
}
