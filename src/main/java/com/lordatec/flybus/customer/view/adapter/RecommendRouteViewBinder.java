/*
 * Binds the views of a recommended route row into RecommendRouteListAdapter.RouteViewHolder. These
 * are a RouteItemView, the fast and normal purchase text views, and an untyped action layout. Each
 * is found by numeric id through the Finder, which fails on a missing required view. unbind clears
 * only the holder reference.
 */
package com.lordatec.flybus.customer.view.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lordatec.flybus.customer.view.widget.RouteItemView;

public final class RecommendRouteViewBinder implements Unbinder {
  private RecommendRouteListAdapter.RouteViewHolder holder;

  public RecommendRouteViewBinder(RecommendRouteListAdapter.RouteViewHolder target, Finder finder, Object source) {
    this.holder = target;

    holder.routeItemView = finder.findRequiredViewAsType(source, 2131296363, "field 'routeItemView'", RouteItemView.class);
    holder.fastPurchaseButton = finder.findRequiredViewAsType(source, 2131296581, "field 'fastPurchaseButton'", TextView.class);
    holder.normalPurchaseButton = finder.findRequiredViewAsType(source, 2131296582, "field 'normalPurchaseButton'", TextView.class);
    holder.actionLayout = finder.findRequiredView(source, 2131296391, "field 'actionLayout'");
  }

  public void unbind() {
    this.holder = null;
  }
}
