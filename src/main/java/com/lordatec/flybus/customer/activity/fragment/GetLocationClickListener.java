/*
 * Clear-button callback for PositionResultFragment, used here as a re-locate action: it logs the
 * "Search_getlocation" event and then asks the fragment to refresh its location.
 */
package com.lordatec.flybus.customer.activity.fragment;

import com.lordatec.flybus.customer.analytics.EventTracker;
import com.lordatec.flybus.customer.view.adapter.ClearClickListener;

class GetLocationClickListener implements ClearClickListener {

    final PositionResultFragment fragment;

    GetLocationClickListener(PositionResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClear() {
        EventTracker.trackEvent(fragment.getActivity(), "Search_getlocation");
        fragment.refreshLocation();
    }
}
