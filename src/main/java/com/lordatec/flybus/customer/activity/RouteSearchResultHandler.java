/*
 * Renders route search results on RouteSearchResultActivity. With no regular and no customized
 * routes it shows the empty message and the guide arrow; otherwise it hides both and installs a
 * new adapter.
 */
package com.lordatec.flybus.customer.activity;

import android.view.View;

import com.lordatec.common.util.CollectionUtils;
import com.lordatec.flybus.customer.net.request.RouteSearchResult;
import com.lordatec.flybus.customer.view.adapter.RouteSearchListAdapter;

import rx.functions.Action1;

class RouteSearchResultHandler implements Action1<RouteSearchResult> {
    final RouteSearchResultActivity activity;
    
    RouteSearchResultHandler(RouteSearchResultActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void call(RouteSearchResult result) {
        // Both lists must be empty for the empty state; a result with only customized routes still
        // gets the list.
        if (CollectionUtils.isEmpty(result.getRoutes()) && CollectionUtils.isEmpty(result.getCustomizeds())) {
            activity.dataLoadingLayout.showEmpty("Sorry，没找到你想要的路线");
            activity.guideArrowView.setVisibility(View.VISIBLE);
        } else {
            activity.guideArrowView.setVisibility(View.GONE);
            activity.dataLoadingLayout.hideAll();
            // A fresh adapter is built for each result and kept on the activity, where
            // SignUpResultHandler later updates a row through it.
            activity.adapter = new RouteSearchListAdapter(activity, result);
            activity.adapter.setListener(activity);
            activity.routeRecycleView.setAdapter(activity.adapter);
        }
    }
}
