/*
 * Hides the loading view whenever a refresh completes, whatever the list holds.
 */
package com.lordatec.flybus.customer.activity;

import rx.functions.Action1;

class HomeRefreshCompleteObserver implements Action1<Void> {

    final HomeActivity activity;

    HomeRefreshCompleteObserver(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Void trigger) {
        activity.dataLoadingLayout.hideLoading();
    }
}
