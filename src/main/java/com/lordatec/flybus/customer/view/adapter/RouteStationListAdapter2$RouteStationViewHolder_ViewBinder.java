/*
 * ButterKnife view binder for station rows. bind passes the target, finder and source to
 * RouteStationViewHolderUnbinder, whose constructor does the field lookups and whose unbind later
 * clears them.
 */
package com.lordatec.flybus.customer.view.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RouteStationListAdapter2$RouteStationViewHolder_ViewBinder
        implements ViewBinder<RouteStationListAdapter2$RouteStationViewHolder> {
    @Override
    public Unbinder bind(Finder finder, RouteStationListAdapter2$RouteStationViewHolder target,
            Object source) {
        return new RouteStationViewHolderUnbinder<>(target, finder, source);
    }
}
