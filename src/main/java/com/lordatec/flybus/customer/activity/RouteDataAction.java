/*
 * Shows a loaded route on the route detail screen, or a fixed empty-state message when the route's
 * effective flag is 2.
 */
package com.lordatec.flybus.customer.activity;

import android.view.View;

import com.lordatec.flybus.customer.model.Route;

import rx.functions.Action1;

class RouteDataAction implements Action1<Route> {

    final RouteDetailActivity activity;

    RouteDataAction(RouteDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Route route) {
        showRoute(route);
    }

    public void showRoute(Route route) {
        // 2: route no longer in service
        if (route.getIsEffective() == 2) {
            activity.dataLoadingLayout.showEmpty("很抱歉，此路线已停运");
        } else {
            // The loading layout switches to its content state before the route is bound and the
            // main layout is made visible.
            activity.dataLoadingLayout.showContent();
            activity.showRoute(route);
            activity.mainLayout.setVisibility(View.VISIBLE);
        }
    }
}
