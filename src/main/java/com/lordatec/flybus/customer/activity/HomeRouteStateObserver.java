/*
 * Shows the empty view with a fixed text when the flag is true, and hides it otherwise.
 */
package com.lordatec.flybus.customer.activity;

import rx.functions.Action1;

/**
 * A first page without routes shows the empty view.
 */
class HomeRouteStateObserver implements Action1<Boolean> {

    final HomeActivity activity;

    HomeRouteStateObserver(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Boolean empty) {
        if (empty) {
            activity.dataLoadingLayout.showEmpty("暂无线路");
        } else {
            activity.dataLoadingLayout.hideEmpty();
        }
    }
}
