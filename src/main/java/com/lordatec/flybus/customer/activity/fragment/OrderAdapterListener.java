/*
 * Handles the two actions on an order row. A click opens RefoundActivity from the fragment for
 * that order. Showing a ticket drops status 3 through the fragment's excludeStatus, sorts what is
 * left and opens the first ticket, or shows a toast when none is left.
 */
package com.lordatec.flybus.customer.activity.fragment;

import com.lordatec.common.util.CollectionUtils;
import com.lordatec.common.util.ToastUtils;
import com.lordatec.flybus.customer.activity.CommonFragmentActivity;
import com.lordatec.flybus.customer.activity.RefoundActivity;
import com.lordatec.flybus.customer.model.OrderInfo;
import com.lordatec.flybus.customer.model.Ticket;
import com.lordatec.flybus.customer.view.adapter.OrderListAdapter;

import java.util.Collections;
import java.util.List;

/**
 * 点击订单进入按天退票；“出示车票”显示订单中最早一张未退的车票
 */
class OrderAdapterListener implements OrderListAdapter.AdapterListener {
    final MyOrderListFragment fragment;

    OrderAdapterListener(MyOrderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOrderClick(OrderInfo order) {
        RefoundActivity.start(fragment, order, 1);
    }

    @Override
    public void onShowTicket(OrderInfo order) {
        // 3: 已退的车票
        List<Ticket> tickets = fragment.excludeStatus(order.getTickets(), 3);
        if (CollectionUtils.isNotEmpty(tickets)) {
            // Only the filtered list returned by excludeStatus is sorted here.
            Collections.sort(tickets);
            CommonFragmentActivity.launchTicketDetail(fragment.getActivity(), tickets.get(0), false);
        } else {
            // Reached when every ticket of the order has status 3 or the order has none.
            ToastUtils.showToast(fragment.getActivity(), "该订单的车票已全部退订");
        }
    }
}
