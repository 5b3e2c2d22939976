/*
 * Shows one row per open day for the ferry bus and binds the chosen day's departure times onto a
 * Ticket. newInstance stores the day list in the arguments bundle. The framework then calls
 * onCreateView, which finds itemContainer, and after that onActivityCreated, which reads the list
 * back and adds a row and a one-pixel divider for each day. createItemView decides each row's
 * status text and whether its radio can be used. Each enabled radio gets a click listener holding
 * this fragment and the row's list index. bindSelectedTicket reads selectedIndex to fill in the
 * ticket.
 */
package com.lordatec.flybus.customer.activity.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordatec.flybus.customer.R;
import com.lordatec.common.provider.ServiceDateProvider;
import com.lordatec.common.util.DateUtils;
import com.lordatec.flybus.customer.model.OpenDayTicket;
import com.lordatec.flybus.customer.model.RouteTicket;
import com.lordatec.flybus.customer.model.Ticket;

import java.util.ArrayList;
import java.util.Date;

public class BookFerryBusFragment extends AbsBaseFragment {
	private LinearLayout itemContainer;
	View placeholderView;
	/**
	 * Position in openDayTickets of the chosen day. A value of -1 means no day is chosen, and then
	 * bindSelectedTicket returns 0 without changing the ticket.
	 */
	int selectedIndex = -1;

	private ArrayList<OpenDayTicket> openDayTickets;

	/**
	 * The list goes into the arguments bundle under openDayTicketList, the same key
	 * onActivityCreated reads. The framework keeps arguments when it re-creates a fragment.
	 */
	public static BookFerryBusFragment newInstance(ArrayList<OpenDayTicket> openDayTicketList) {
		BookFerryBusFragment f = new BookFerryBusFragment();
		Bundle bundle = new Bundle();
		bundle.putParcelableArrayList("openDayTicketList", openDayTicketList);
		f.setArguments(bundle);
		return f;
	}
	
	//返回签发ticket的时间
	public long  bindSelectedTicket(Ticket ticket) {
		if (selectedIndex == -1) {
			return 0;
		}
		
		OpenDayTicket openDayTicket = openDayTickets.get(selectedIndex);

		ticket.setStartTime(openDayTicket.getOpenDay() + openDayTicket.getFreeBus().getFirstStartTime() * 1000);
		// A lastStartTime of 0 or less means a single departure, so the last start time is the
		// start time itself.
		if (openDayTicket.getFreeBus().getLastStartTime() > 0) {
			ticket.setLastStartTime(openDayTicket.getOpenDay() + openDayTicket.getFreeBus().getLastStartTime() * 1000);
		} else {
			ticket.setLastStartTime(ticket.getStartTime());
		}
		
		return openDayTicket.getOpenDay();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		openDayTickets = getArguments().getParcelableArrayList("openDayTicketList");

		// itemIndex counts rows only. A divider follows every row, so row i sits at child 2*i of
		// itemContainer. That is why the list index is passed to each row instead of being taken
		// from the view's position.
		int itemIndex=0;
		for(OpenDayTicket openDayTicket : openDayTickets) {
			itemContainer.addView(createItemView(itemIndex, openDayTicket));
			View divider = new View(getActivity());
			divider.setBackgroundColor(getResources().getColor(R.color.global_divider2));
			itemContainer.addView(divider, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
			itemIndex++;
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_book_ferry_bus, container, false);

	    itemContainer = (LinearLayout) rootView.findViewById(R.id.bookFerryBusLayout);

	    return rootView;
	}

	private View createItemView(final int index, final OpenDayTicket openDayTicket) {
		View view = LayoutInflater.from(getActivity()).inflate(R.layout.view_book_ferry_bus_item, itemContainer, false);

		TextView timeView = (TextView) view.findViewById(R.id.timeView);
		TextView ticketStatusView = (TextView) view.findViewById(R.id.ticketStatusView);
		TextView ticketCountLabel = (TextView) view.findViewById(R.id.ticketCountLabel);
		TextView ticketCountView = (TextView) view.findViewById(R.id.ticketCountView);
		final View radioView = view.findViewById(R.id.radioView);
		radioView.setEnabled(false);

		Date serverTime = ServiceDateProvider.getInstance(getActivity()).getServiceTime();
		timeView.setText(DateUtils.formatDayLabel(openDayTicket.getOpenDay(), serverTime));
		RouteTicket ticket = openDayTicket.getFreeBus();
		if (ticket == null) {
			ticketStatusView.setVisibility(View.GONE);
			ticketCountLabel.setVisibility(View.GONE);
			ticketCountView.setVisibility(View.GONE);
		}
		else {
			// The sale closes once server time passes the day's last departure (openDay plus
			// lastStartTime seconds, or firstStartTime seconds for a single departure).
			long lastStartSeconds = ticket.getLastStartTime() > 0 ? ticket.getLastStartTime() : ticket.getFirstStartTime();
			// Worked case: lastStartSeconds 64800 gives a cutoff of openDay + 64,800,000 ms (18:00
			// on that day). Any server time after that ends the sale.
			boolean saleTimeOut = (serverTime.getTime() > (lastStartSeconds * 1000 + openDayTicket.getOpenDay()));
			boolean bought = (ticket.getIsBought() == 1);
			// Seats left is capacity minus sold. For example, capacity 40 with 40 sold gives 0.
			// Zero or a negative result counts as no ticket.
			boolean noTicket = (ticket.getCapacity() - ticket.getSoldTicketTotal() <= 0);

			// The order of checks sets precedence: once the sale is over every status is hidden,
			// even for a bought ticket, and "bought" is shown ahead of "sold out".
			if (saleTimeOut) {
				ticketStatusView.setVisibility(View.GONE);
				ticketCountLabel.setVisibility(View.GONE);
				ticketCountView.setVisibility(View.GONE);
			} else if (bought) {
				ticketStatusView.setVisibility(View.VISIBLE);
				ticketCountLabel.setVisibility(View.GONE);
				ticketCountView.setVisibility(View.GONE);
				ticketStatusView.setText("已购");
			} else if (noTicket) {
				ticketStatusView.setVisibility(View.VISIBLE);
				ticketCountLabel.setVisibility(View.GONE);
				ticketCountView.setVisibility(View.GONE);
				ticketStatusView.setText("无票");
			} else if (!(saleTimeOut || bought || noTicket)) {
				ticketStatusView.setVisibility(View.GONE);
				ticketCountLabel.setVisibility(View.VISIBLE);
				ticketCountView.setVisibility(View.VISIBLE);
				ticketCountView.setText((ticket.getCapacity() - ticket.getSoldTicketTotal()) + "张");
			}

			// A radio is enabled, and given a listener, only when the row still has seats, is not
			// bought and is still on sale. Rows with no free bus keep the radio disabled as set
			// above.
			if (saleTimeOut | bought | noTicket) {
				radioView.setEnabled(false);
			}
			else {
				radioView.setEnabled(true);

				radioView.setOnClickListener(new TicketItemClickListener(this, index));
			}
		}

		return view;
	}
}
