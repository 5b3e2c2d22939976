/*
 * Turns a click on a customized route in the list into a share: it logs a "Custom_share" analytics
 * event, then has the owning activity open its share dialog for that route.
 */
package com.lordatec.flybus.customer.activity;

import com.lordatec.common.view.adapter.BaseListAdapter;
import com.lordatec.flybus.customer.analytics.EventTracker;
import com.lordatec.flybus.customer.model.CustomizedRouteInfo;

class CustomRouteShareAction implements BaseListAdapter.OnItemClickListener<CustomizedRouteInfo> {

    private final MyCustonizedRouteActivity activity;

    CustomRouteShareAction(MyCustonizedRouteActivity activity) {
        this.activity = activity;
    }

    public void onShareRoute(CustomizedRouteInfo customizedRouteInfo) {
        EventTracker.trackEvent(activity, "Custom_share");
        activity.showShareDialog(customizedRouteInfo);
    }

    @Override
    public void onItemClick(CustomizedRouteInfo customizedRouteInfo) {
        // A list click runs the same path as a direct share, so the event is always logged before
        // the dialog opens.
        onShareRoute(customizedRouteInfo);
    }
}
