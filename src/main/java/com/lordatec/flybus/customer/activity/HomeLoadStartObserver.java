package com.lordatec.flybus.customer.activity;

import com.lordatec.flybus.customer.R;

import rx.functions.Action1;

/**
 * The loading view covers the page only while no route is listed; a reload keeps the list in sight.
 */
class HomeLoadStartObserver implements Action1<Void> {

    final HomeActivity activity;

    HomeLoadStartObserver(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Void trigger) {
        if (activity.routeAdapter.getRouteCount() == 0) {
            activity.dataLoadingLayout.showLoading(R.string.loading_progress);
        }
    }
}
