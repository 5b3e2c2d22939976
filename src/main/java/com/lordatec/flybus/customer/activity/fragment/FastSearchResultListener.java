/*
 * Opens the route search results for the selected region, passing only its region number. The
 * region must not be null.
 */
package com.lordatec.flybus.customer.activity.fragment;

import com.lordatec.flybus.customer.activity.RouteSearchResultActivity;
import com.lordatec.flybus.customer.net.request.FastSearchResult;
import com.lordatec.flybus.customer.view.adapter.OnRegionSelectedListener;

/**
 *
 * 快速查询页面
 *
 */
class FastSearchResultListener implements OnRegionSelectedListener {

    final FastSearchFragment fragment;

    FastSearchResultListener(FastSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRegionSelected(FastSearchResult region) {
        RouteSearchResultActivity.start(fragment.getActivity(), region.getRegionNum());
    }
}
