/*
 * Binds RouteDetailActivity's views from a layout source into the activity's fields. The
 * constructor looks up each required view by id and assigns it, passing a field description that
 * the ButterKnife Finder uses in its error when the view is absent.
 */
package com.lordatec.flybus.customer.activity;

import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lordatec.common.view.widget.recyclerview.RecyclerListView;
import com.lordatec.flybus.customer.R;
import com.lordatec.flybus.customer.view.widget.DataLoadingLayout;
import com.lordatec.flybus.customer.view.widget.RouteItemView;

public class RouteDetailViewBinder<T extends RouteDetailActivity> implements Unbinder {
    protected T target;
    
    public RouteDetailViewBinder(T target, Finder finder, Object source) {
        this.target = target;
        // mainLayout and bookTicketView are bound as plain views; the others are cast to their
        // expected types, so changing one of those widgets' class in the layout breaks the binding
        // here.
        target.mainLayout = finder.findRequiredView(source, R.id.main_layout, "field 'mainLayout'");
        target.dataLoadingLayout = finder.findRequiredViewAsType(source, R.id.data_loading_layout, "field 'dataLoadingLayout'", DataLoadingLayout.class);
        target.routeItemView = finder.findRequiredViewAsType(source, R.id.route_item_view, "field 'routeItemView'", RouteItemView.class);
        target.drawerHandle = finder.findRequiredViewAsType(source, R.id.drawer_handle, "field 'drawerHandle'", ImageView.class);
        target.contentLayout = finder.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", LinearLayout.class);
        target.stationListView = finder.findRequiredViewAsType(source, R.id.station_list_view, "field 'stationListView'", RecyclerListView.class);
        target.bookTicketView = finder.findRequiredView(source, R.id.book_ticket_view, "field 'bookTicketView'");
    }
    
    /**
     * unbind does nothing, so the activity keeps its bound views and this binder keeps its target
     * reference.
     */
    @Override
    public void unbind() {
        
    }
}
