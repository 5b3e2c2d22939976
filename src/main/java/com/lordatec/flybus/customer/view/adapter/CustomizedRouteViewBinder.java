/*
 * Binds five text views of a customized-route row into a
 * RouteSearchListAdapter.CustomizedViewHolder. The constructor looks each view up in source
 * through the Finder by numeric id, and findRequiredViewAsType fails, naming the quoted field,
 * when a view is missing or has another type. unbind drops only this binder's holder reference and
 * leaves the holder's fields set.
 */
package com.lordatec.flybus.customer.view.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public final class CustomizedRouteViewBinder implements Unbinder {
  private RouteSearchListAdapter.CustomizedViewHolder holder;

  public CustomizedRouteViewBinder(RouteSearchListAdapter.CustomizedViewHolder target, Finder finder,
      Object source) {
    this.holder = target;

    holder.routeStartTime = finder.findRequiredViewAsType(source, 2131296543, "field 'routeStartTime'", TextView.class);
    holder.startAddressTextView = finder.findRequiredViewAsType(source, 2131296544, "field 'startAddressTextView'", TextView.class);
    holder.endAddressTextView = finder.findRequiredViewAsType(source, 2131296546, "field 'endAddressTextView'", TextView.class);
    holder.signUpCountTextView = finder.findRequiredViewAsType(source, 2131296545, "field 'signUpCountTextView'", TextView.class);
    holder.actionView = finder.findRequiredViewAsType(source, 2131296547, "field 'actionView'", TextView.class);
  }

  public void unbind() {
    this.holder = null;
  }
}
