/*
 * Binds and releases the routeItemView field of a RouteSearchListAdapter row holder. The
 * constructor looks up the required view on the source through the ButterKnife Finder, and unbind
 * clears both the field and the held holder reference.
 */
package com.lordatec.flybus.customer.view.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lordatec.flybus.customer.R;
import com.lordatec.flybus.customer.view.widget.RouteItemView;

public final class RouteSearchViewHolderUnbinder implements Unbinder {
    private RouteSearchListAdapter.RouteViewHolder holder;

    public RouteSearchViewHolderUnbinder(
            RouteSearchListAdapter.RouteViewHolder holder, Finder finder, Object source) {
        this.holder = holder;

        holder.routeItemView = finder.findRequiredViewAsType(source, R.id.routeItemView, "field 'routeItemView'", RouteItemView.class);
    }

    @Override
    public void unbind() {
        holder.routeItemView = null;
        holder = null;
    }

}
