/*
 * On each refresh signal, empties the tickets screen: its views are cleared first, then its
 * loading state is reset.
 */
package com.lordatec.flybus.customer.activity;

import rx.functions.Action1;

class RefreshTicketsAction implements Action1<Void> {

    final MyTicketsActivity activity;

    RefreshTicketsAction(MyTicketsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Void aVoid) {
        refreshView(aVoid);
    }

    public void refreshView(Void aVoid) {
        activity.clearViews();
        activity.resetLoading();
    }
}
