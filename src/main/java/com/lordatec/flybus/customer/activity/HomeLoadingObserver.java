package com.lordatec.flybus.customer.activity;

import rx.functions.Action1;

/**
 * While a next page loads, the list ends with the load-more row.
 */
class HomeLoadingObserver implements Action1<Boolean> {

    final HomeActivity activity;

    HomeLoadingObserver(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Boolean loading) {
        if (loading) {
            activity.routeAdapter.showLoadMoreView();
        } else {
            activity.routeAdapter.hideLoadMoreView();
        }
    }
}
