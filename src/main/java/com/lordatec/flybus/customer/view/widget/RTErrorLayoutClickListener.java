/*
 * Forwards a click on the error layout to its retryListener with the layout's current errorType;
 * when no listener is set, the click does nothing.
 */
package com.lordatec.flybus.customer.view.widget;

import android.view.View;

class RTErrorLayoutClickListener implements View.OnClickListener {
    final RTErrorLayout errorLayout;

    RTErrorLayoutClickListener(RTErrorLayout errorLayout) {
        this.errorLayout = errorLayout;
    }

    @Override
    public void onClick(View v) {
        if (errorLayout.retryListener != null) {
            errorLayout.retryListener.onClick(errorLayout.errorType);
        }
    }

}
