/*
 * View binder for MainPurchaseFragment. The constructor looks up the loading layout and the route
 * list by resource id and assigns them to the fragment's fields; unbind sets those fields back to
 * null.
 */
package com.lordatec.flybus.customer.activity.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lordatec.common.view.widget.recyclerview.RecyclerListView;
import com.lordatec.flybus.customer.view.widget.DataLoadingLayout;

public class MainPurchaseFragmentBinder<T extends MainPurchaseFragment> implements Unbinder {

    protected T target;

    public MainPurchaseFragmentBinder(T target, Finder finder, Object source) {
        this.target = target;

        // These are required lookups; the quoted strings name the target field for the lookup's
        // error message.
        target.dataLoadingLayout = finder.findRequiredViewAsType(source,
                2131296368, "field 'dataLoadingLayout'", DataLoadingLayout.class);
        target.routeRecycleView = finder.findRequiredViewAsType(source,
                2131296369, "field 'routeRecycleView'", RecyclerListView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second call to unbind throws, because target is cleared at the end of the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.dataLoadingLayout = null;
        target.routeRecycleView = null;

        this.target = null;
    }
}
