/*
 * Opens the detail screen of a ticket tapped in MyTicketFragment's list, through
 * CommonFragmentActivity.launchTicketDetail.
 */
package com.lordatec.flybus.customer.activity.fragment;

import com.lordatec.flybus.customer.activity.CommonFragmentActivity;
import com.lordatec.flybus.customer.model.Ticket;
import com.lordatec.flybus.customer.view.adapter.TicketListAdapter;

/**
 * 点击车票打开车票详情
 */
class TicketAdapterListener implements TicketListAdapter.AdapterListener {
    final MyTicketFragment fragment;

    TicketAdapterListener(MyTicketFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onShowTicket(Ticket ticket) {
        // Fragment.getActivity returns null once the fragment is detached, so this relies on taps
        // arriving while it is attached.
        CommonFragmentActivity.launchTicketDetail(fragment.getActivity(), ticket, false);
    }
}
