/*
 * Resets MainByBusFragment before a ticket load: it drops the current ticket, stops station
 * refreshing, hides the empty layout and the ticket area, and shows the loading content. The
 * ticket area stays laid out while invisible.
 */
package com.lordatec.flybus.customer.activity.fragment;

import android.view.View;

import com.lordatec.flybus.customer.model.LoadWrapper;

import rx.functions.Action1;

class TicketResetAction implements Action1<LoadWrapper<Void>> {
    final MainByBusFragment fragment;

    TicketResetAction(MainByBusFragment mainByBusFragment) {
        this.fragment = mainByBusFragment;
    }

    public void resetTicketView(LoadWrapper<Void> voidLoadWrapper) {
        fragment.clearNowTicket();
        fragment.stopRefreshBusStation();
        fragment.emptyLayout.setVisibility(View.GONE);
        fragment.lytContent.setVisibility(View.INVISIBLE);
        fragment.insideDisplay.showContent();
    }

    @Override
    public void call(LoadWrapper<Void> voidLoadWrapper) {
        resetTicketView(voidLoadWrapper);
    }
}
