/*
 * Shows one ticket passed in through the fragment arguments, sets the action bar title and up
 * navigation, and renders a tips line in which the customer telephone number, when it appears
 * inside the tips text, becomes a clickable span. createArguments builds the Bundle that
 * onActivityCreated reads back, so both must use the same "ticket" key. onCreateView binds the
 * views that onActivityCreated and the resume and pause callbacks later use, so it must run first.
 */
package com.lordatec.flybus.customer.activity.fragment;

import android.app.ActionBar;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordatec.flybus.customer.R;
import com.lordatec.flybus.customer.model.Ticket;
import com.lordatec.flybus.customer.view.dialog.ContactDialog;
import com.lordatec.flybus.customer.view.widget.TicketOperateListener;
import com.lordatec.flybus.customer.view.widget.TicketView;

public class TicketDetailFragment extends AbsBaseFragment {
    private TicketView ticketView = null;
    private TextView tipsView = null;

    /**
     * Stores the ticket under the "ticket" key, which onActivityCreated reads back unchanged.
     */
    public static Bundle createArguments(Ticket ticket) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("ticket", ticket);
        return bundle;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ticket_detail, container, false);
        ticketView = (TicketView) view.findViewById(R.id.tickeView);
        tipsView = (TextView) view.findViewById(R.id.tipsView);
        ticketView.setOperateListener(new TicketOperateListener(getActivity()));
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ActionBar actionBar = getActivity().getActionBar();
        if (actionBar != null) {
            actionBar.setTitle("车票");
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        Ticket ticket = getArguments().getParcelable("ticket");
        ticketView.setTicket(ticket);

        String customer_tele = getString(R.string.global_contact_customer_telephone);
        String globaltips = getString(R.string.today_ticket_tips);
        // Example: if the phone text begins at index 5 and is 12 characters long, the span covers
        // 5 up to 17, end exclusive; with EXCLUSIVE_EXCLUSIVE, text inserted at either edge is not
        // pulled into it.
        int ix = globaltips.indexOf(customer_tele);
        if(ix >= 0) {
            // Without a movement method the TextView does not pass touches on to spans, so the
            // span could not react to clicks.
            tipsView.setMovementMethod(LinkMovementMethod.getInstance());
            int length = customer_tele.length();
            SpannableString span = new SpannableString(globaltips);
            span.setSpan(new TicketDetailCallSpan(this), ix, ix + length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tipsView.setText(span);
        }else {
            // Phone text not found in the tips, so the tips are shown as plain text with no span.
            tipsView.setText(globaltips);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Started here and stopped in onPause, so the shimmer only runs while the fragment is in
        // the foreground.
        ticketView.startShimmerAnimation();
    }

    @Override
    public void onPause() {
        super.onPause();
        ticketView.stopShimmerAnimation();
    }

    /**
     * Package-private, so classes in this package can reach it.
     */
    final void showDialog() {
        new ContactDialog(getActivity()).show();
    }
}
