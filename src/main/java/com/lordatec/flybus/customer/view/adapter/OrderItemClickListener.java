/*
 * Forwards a click on an order row or on its show-ticket button to the adapter, along with the
 * order bound at creation.
 */
package com.lordatec.flybus.customer.view.adapter;

import android.view.View;

import com.lordatec.flybus.customer.model.OrderInfo;

/**
 * 订单行或其“出示车票”按钮的点击
 */
class OrderItemClickListener implements View.OnClickListener {
    final OrderListAdapter adapter;
    final OrderInfo order;
    /**
     * This is false for the row and true for the button.
     */
    final boolean showTicket;

    OrderItemClickListener(OrderListAdapter adapter, OrderInfo order, boolean showTicket) {
        this.adapter = adapter;
        this.order = order;
        this.showTicket = showTicket;
    }

    @Override
    public void onClick(View v) {
        adapter.onItemClick(order, showTicket);
    }
}
