/*
 * ButterKnife binding entry for RecommendRouteListAdapter's RouteViewHolder: each bind call
 * creates a RecommendRouteViewBinder from the target, finder and source and returns it as the
 * Unbinder.
 */
package com.lordatec.flybus.customer.view.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RecommendRouteListAdapter$RouteViewHolder_ViewBinder implements ViewBinder<RecommendRouteListAdapter.RouteViewHolder> {
  @Override
  public Unbinder bind(Finder finder, RecommendRouteListAdapter.RouteViewHolder target, Object source) {
    return new RecommendRouteViewBinder(target, finder, source);
  }
}
