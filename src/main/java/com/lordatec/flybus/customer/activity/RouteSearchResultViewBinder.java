/*
 * Assigns RouteSearchResultActivity's route list, loading layout and guide arrow from the layout
 * source, failing through the Finder with the field name when a required id is absent.
 */
package com.lordatec.flybus.customer.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lordatec.common.view.widget.recyclerview.RecyclerListView;
import com.lordatec.flybus.customer.R;
import com.lordatec.flybus.customer.view.widget.DataLoadingLayout;

public class RouteSearchResultViewBinder<T extends RouteSearchResultActivity> implements Unbinder {
    protected T target;
    
    public RouteSearchResultViewBinder(T target, Finder finder, Object source) {
        this.target = target;
        // The result, error and loading handlers dereference these fields without null checks, so
        // binding must finish before any of them runs.
        target.routeRecycleView = finder.findRequiredViewAsType(source, R.id.route_recycle_view, "field 'routeRecycleView'", RecyclerListView.class);
        target.dataLoadingLayout = finder.findRequiredViewAsType(source, R.id.data_loading_layout, "field 'dataLoadingLayout'", DataLoadingLayout.class);
        target.guideArrowView = finder.findRequiredView(source, R.id.guide_arrow, "field 'guideArrowView'");
    }
    
    @Override
    public void unbind() {
        
    }
}
