/*
 * Reloads TodayTicketFragment's tickets whenever a broadcast this receiver is registered for
 * arrives.
 */
package com.lordatec.flybus.customer.activity.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 车票变化（购票、退票）后重新加载今天的车票
 */
class TicketChangedReceiver extends BroadcastReceiver {
    final TodayTicketFragment fragment;

    TicketChangedReceiver(TodayTicketFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The intent is not read, so every delivered broadcast reloads the same way.
        fragment.loadTickets(false);
    }
}
