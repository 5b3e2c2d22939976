/*
 * Fills a station row holder's icon, name and arrival-time fields from the source view through the
 * ButterKnife Finder, and sets them back to null on unbind. The type parameter lets the binder
 * pass any subclass of the station holder.
 */
package com.lordatec.flybus.customer.view.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lordatec.flybus.customer.R;

public class RouteStationViewHolderUnbinder<T extends RouteStationListAdapter2$RouteStationViewHolder> implements Unbinder {
    protected T target;

    public RouteStationViewHolderUnbinder(T target, Finder finder, Object source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field when the view is missing or
        // of another type.
        target.stationIcon = finder.findRequiredViewAsType(source, R.id.stationIcon, "field 'stationIcon'", ImageView.class);
        target.stationNameView = finder.findRequiredViewAsType(source, R.id.stationNameView, "field 'stationNameView'", TextView.class);
        target.arriveTimeView = finder.findRequiredViewAsType(source, R.id.arriveTimeView, "field 'arriveTimeView'", TextView.class);
    }

    @Override
    public void unbind() {
        target.stationIcon = null;
        target.stationNameView = null;
        target.arriveTimeView = null;
        target = null;
    }
}
