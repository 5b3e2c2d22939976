/*
 * Binds each Ticket to a recycled row and reports taps to an optional AdapterListener. Each bind
 * creates one TicketItemClickListener and sets it on both the row and its show-ticket button, so
 * either tap calls onShowTicket with that row's ticket.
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
import com.lordatec.flybus.customer.model.Ticket;

import java.util.List;

/**
 * 我的车票列表适配器：每行一张车票，点击行或“出示车票”查看车票
 */
public class TicketListAdapter extends BaseListAdapter<Ticket> {

    /**
     * 车票行上的操作
     */
    public interface AdapterListener {
        void onShowTicket(Ticket ticket);
    }

    /**
     * This may stay null, in which case every tap is ignored.
     */
    private AdapterListener adapterListener;

    public TicketListAdapter(Context context) {
        super(context);
    }

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    public void appendItems(List<Ticket> tickets) {
        appendDataList(tickets);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A recycled convertView keeps its layout; only the text and listeners are bound
            // again.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.view_list_item_ticket, parent, false);
        }
        Ticket ticket = getItem(position);
        ((TextView) convertView.findViewById(R.id.ticketName)).setText(ticket.getRouteName());
        ((TextView) convertView.findViewById(R.id.TicketPrice)).setText(MathsUtils.formatMoney(ticket.getTicketPaidAmount()));
        ((TextView) convertView.findViewById(R.id.ticketStartTime)).setText(DateUtils.formatDate(ticket.getStartTime(), "MM月dd日 HH:mm"));
        ((TextView) convertView.findViewById(R.id.ticketStartAddr)).setText(ticket.getStartStopName());
        ((TextView) convertView.findViewById(R.id.ticketEndAddr)).setText(ticket.getEndStopName());
        // A new listener on each bind replaces the one left on a recycled view, so the ticket it
        // reports is the one now shown.
        View.OnClickListener listener = new TicketItemClickListener(this, ticket);
        convertView.setOnClickListener(listener);
        convertView.findViewById(R.id.showTicketView).setOnClickListener(listener);
        return convertView;
    }

    /**
     * TicketItemClickListener can call this package-private method because the two classes share
     * this package.
     */
    final void onItemClick(Ticket ticket) {
        if (adapterListener != null) {
            adapterListener.onShowTicket(ticket);
        }
    }
}
