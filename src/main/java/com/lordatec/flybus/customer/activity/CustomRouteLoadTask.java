/*
 * Fetches the user's customized routes from ApiService in doInBackground and shows them in the
 * activity's pull-to-refresh list. Both outcomes end the refresh animation and turn
 * pull-to-refresh off. onSuccess fills the adapter or shows the empty layout, and onFailure hides
 * the empty layout.
 */
package com.lordatec.flybus.customer.activity;

import android.view.View;

import com.lordatec.common.net.response.RTResponse;
import com.lordatec.common.util.CollectionUtils;
import com.lordatec.flybus.customer.model.CustomizedRouteInfo;
import com.lordatec.flybus.customer.net.api.ApiService;
import com.lordatec.flybus.customer.task.DelegatedResponseTask;
import com.lordatec.flybus.customer.task.ViewDisplay;
import com.lordatec.flybus.customer.view.widget.pulltorefresh.RefreshMode;

import java.util.List;

class CustomRouteLoadTask extends DelegatedResponseTask<Void, List<CustomizedRouteInfo>> {

    private final MyCustonizedRouteActivity activity;

    protected CustomRouteLoadTask(MyCustonizedRouteActivity activity, ViewDisplay viewDisplay) {
        super(viewDisplay);
        this.activity = activity;
    }

    @Override
    protected RTResponse<List<CustomizedRouteInfo>> doInBackground(Void... params) {
        return ApiService.getInstance(activity).getCustomizedRoutes();
    }

    @Override
    public void onSuccess(List<CustomizedRouteInfo> routeInfoList) {
        activity.pullRefreshList.onRefreshComplete();
        activity.pullRefreshList.setMode(RefreshMode.DISABLED);
        // A null or empty list takes the else branch: the adapter, if there is one, is cleared,
        // and emptyLayout becomes the list's empty view.
        if (CollectionUtils.isNotEmpty(routeInfoList)) {
            activity.adapter.setDataList(routeInfoList);
        } else {
            if (activity.adapter != null) {
                activity.adapter.setDataList(null);
            }
            activity.pullRefreshList.setEmptyView(activity.emptyLayout);
        }
    }

    @Override
    public void onFailure(int errorCode, List<CustomizedRouteInfo> data) {
        activity.pullRefreshList.onRefreshComplete();
        activity.pullRefreshList.setMode(RefreshMode.DISABLED);
        // On failure the empty layout is hidden instead of being set as the empty view, so a
        // failed load does not look like an empty route list.
        activity.emptyLayout.setVisibility(View.GONE);
    }
}
