/*
 * On each refresh signal, starts payment again through the activity's pay method; the Void value
 * carries nothing.
 */
package com.lordatec.flybus.customer.activity;

import rx.functions.Action1;

class OrderPayRefreshAction implements Action1<Void> {
    final OrderPayActivity activity;

    OrderPayRefreshAction(OrderPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Void aVoid) {
        refreshContent(aVoid);
    }

    public void refreshContent(Void aVoid) {
        activity.pay();
    }
}
