/*
 * ButterKnife view binder for title rows; it hands both the titleView lookup and its later release
 * to TitleViewHolderUnbinder.
 */
package com.lordatec.flybus.customer.view.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RouteStationListAdapter2$TitleHolder_ViewBinder
        implements ViewBinder<RouteStationListAdapter2$TitleHolder> {
    @Override
    public Unbinder bind(Finder finder, RouteStationListAdapter2$TitleHolder target,
            Object source) {
        return new TitleViewHolderUnbinder<>(target, finder, source);
    }
}
