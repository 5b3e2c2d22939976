/*
 * Binds each OrderInfo to a recycled row view and turns taps into calls on an optional
 * AdapterListener. Every bind attaches two new OrderItemClickListeners, one on the row and one on
 * its show-ticket button. Both route back through onItemClick with a flag saying which was tapped.
 */
package com.lordatec.flybus.customer.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordatec.common.util.DateUtils;
import com.lordatec.common.util.MathsUtils;
import com.lordatec.common.view.adapter.BaseListAdapter;
import com.lordatec.flybus.customer.R;
import com.lordatec.flybus.customer.model.OrderInfo;

import java.util.List;

/**
 * 我的订单列表适配器：每行一张订单（线路、金额、上车时间、上下车站点），
 * 点击行退票，点击“出示车票”查看车票
 */
public class OrderListAdapter extends BaseListAdapter<OrderInfo> {

    /**
     * 订单行上的操作
     */
    public interface AdapterListener {
        /**
         * 点击订单
         */
        void onOrderClick(OrderInfo order);

        /**
         * 点击“出示车票”
         */
        void onShowTicket(OrderInfo order);
    }

    /**
     * This may stay null, in which case every tap is ignored.
     */
    private AdapterListener adapterListener;

    public OrderListAdapter(Context context) {
        super(context);
    }

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    public void appendItems(List<OrderInfo> orders) {
        appendDataList(orders);
    }

    public void setItems(List<OrderInfo> orders) {
        setDataList(orders);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are recycled: an existing convertView keeps its inflated layout and only gets new
        // text and listeners.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.view_ticket_item, parent, false);
        }
        OrderInfo order = getItem(position);
        ((TextView) convertView.findViewById(R.id.ticketName)).setText(order.getRouteName());
        ((TextView) convertView.findViewById(R.id.TicketPrice)).setText(MathsUtils.formatMoney(order.getAmount()));
        ((TextView) convertView.findViewById(R.id.ticketStartTime)).setText(DateUtils.formatTimeInt(order.getStartTime()));
        ((TextView) convertView.findViewById(R.id.ticketStartAddr)).setText(order.getStartStopName());
        ((TextView) convertView.findViewById(R.id.ticketEndAddr)).setText(order.getEndStopName());
        // Listeners are replaced on every bind, so a recycled row never reports the order it
        // showed before.
        convertView.setOnClickListener(new OrderItemClickListener(this, order, false));
        convertView.findViewById(R.id.showTicketView).setOnClickListener(new OrderItemClickListener(this, order, true));
        return convertView;
    }

    /**
     * OrderItemClickListener can call this package-private method because the two classes share
     * this package. The flag picks onShowTicket for the button and onOrderClick for the row.
     */
    final void onItemClick(OrderInfo order, boolean showTicket) {
        if (adapterListener != null) {
            if (showTicket) {
                adapterListener.onShowTicket(order);
            } else {
                adapterListener.onOrderClick(order);
            }
        }
    }
}
