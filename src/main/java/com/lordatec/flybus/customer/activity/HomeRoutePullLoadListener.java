package com.lordatec.flybus.customer.activity;

import com.lordatec.common.view.widget.recyclerview.RecyclerListView;

/**
 * The list scrolled to its end asks for the next page.
 */
class HomeRoutePullLoadListener implements RecyclerListView.OnPullLoadListener {

    final HomeActivity activity;

    HomeRoutePullLoadListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullLoad() {
        activity.viewModel.pullLoadRequests.onNext(null);
    }
}
