/*
 * ButterKnife binding entry for RouteSearchListAdapter's RouteViewHolder: each bind call creates a
 * RouteSearchViewHolderUnbinder from the target, finder and source and returns it as the Unbinder.
 */
package com.lordatec.flybus.customer.view.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RouteSearchListAdapter$RouteViewHolder_ViewBinder implements ViewBinder<RouteSearchListAdapter.RouteViewHolder> {
  @Override
  public Unbinder bind(Finder finder, RouteSearchListAdapter.RouteViewHolder target, Object source) {
    return new RouteSearchViewHolderUnbinder(target, finder, source);
  }
}
