/*
 * The constructor assigns a title holder's titleView from the source's tv_title view through the
 * ButterKnife Finder. unbind clears that field and the held target.
 */
package com.lordatec.flybus.customer.view.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lordatec.flybus.customer.R;

public class TitleViewHolderUnbinder<T extends RouteStationListAdapter2$TitleHolder> implements Unbinder {
    protected T target;

    public TitleViewHolderUnbinder(T target, Finder finder, Object source) {
        this.target = target;
        target.titleView = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'titleView'", TextView.class);
    }

    @Override
    public void unbind() {
        target.titleView = null;
        target = null;
    }

}
