/*
 * Rx action that shows a loaded route list and, when the list includes a recommended route, may
 * bring up the recommendation intro dialog.
 */
package com.lordatec.flybus.customer.activity.fragment;

import android.app.Activity;

import com.lordatec.common.util.CollectionUtils;
import com.lordatec.flybus.customer.activity.MainActivity;
import com.lordatec.flybus.customer.manager.RouteSearchCache;
import com.lordatec.flybus.customer.model.Route;

import java.util.List;

import rx.functions.Action1;

class RoutesLoadedAction implements Action1<List<Route>> {

    final MainPurchaseFragment fragment;

    RoutesLoadedAction(MainPurchaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(List<Route> routes) {
        // A null or empty list shows the empty view, and the list is still passed to
        // appendDataList either way.
        if (CollectionUtils.isEmpty(routes)) {
            fragment.dataLoadingLayout.showEmpty("");
        } else {
            fragment.dataLoadingLayout.hideEmpty();
        }

        fragment.adapter.appendDataList(routes);

        // A route whose source is 1 counts as recommended; the scan stops at the first one found.
        boolean hasRecommend = false;
        if (routes != null) {
            for (Route route : routes) {
                if (route.getSource() == 1) {
                    hasRecommend = true;
                    break;
                }
            }
        }

        Activity activity = fragment.getActivity();
        if (activity != null && activity instanceof MainActivity) {
            boolean isCurrent = false;
            // Because of the short-circuit, consumeRecommendIntro is only called when a
            // recommendation exists. When it returns true, the dialog shows now if tab 0 is
            // current; otherwise pendingDialog defers it. refreshData runs for any MainActivity
            // host, receiving true only in that case.
            if (hasRecommend && RouteSearchCache.getInstance(fragment.getActivity())
                    .consumeRecommendIntro()) {
                isCurrent = true;

                if (((MainActivity) activity).getCurrentTab() == 0) {
                    fragment.showDialog();
                } else {
                    fragment.pendingDialog = true;
                }
            }
            ((MainActivity) activity).refreshData(isCurrent);
        }
    }
}
