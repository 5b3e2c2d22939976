/*
 * ButterKnife binding entry for RouteSearchListAdapter's CustomizedViewHolder: each bind call
 * creates a CustomizedRouteViewBinder from the target, finder and source and returns it as the
 * Unbinder.
 */
package com.lordatec.flybus.customer.view.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RouteSearchListAdapter$CustomizedViewHolder_ViewBinder implements ViewBinder<RouteSearchListAdapter.CustomizedViewHolder> {
  @Override
  public Unbinder bind(Finder finder, RouteSearchListAdapter.CustomizedViewHolder target, Object source) {
    return new CustomizedRouteViewBinder(target, finder, source);
  }
}
