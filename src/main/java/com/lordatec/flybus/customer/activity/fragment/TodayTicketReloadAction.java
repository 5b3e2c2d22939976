/*
 * Reacts to an incoming Intent by starting a fresh load of today's ticket on MainByBusFragment
 * with a new LoadWrapper; the intent's contents are ignored.
 */
package com.lordatec.flybus.customer.activity.fragment;

import android.content.Intent;

import com.lordatec.flybus.customer.model.LoadWrapper;

import rx.functions.Action1;

class TodayTicketReloadAction implements Action1<Intent> {
    final MainByBusFragment fragment;

    TodayTicketReloadAction(MainByBusFragment mainByBusFragment) {
        this.fragment = mainByBusFragment;
    }

    public void reloadTodayTicket(Intent intent) {
        fragment.loadTodayTicket(new LoadWrapper<Void>());
    }

    @Override
    public void call(Intent intent) {
        reloadTodayTicket(intent);
    }
}
