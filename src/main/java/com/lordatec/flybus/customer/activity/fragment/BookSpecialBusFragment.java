/*
 * Shows one card per open day for the special bus, each holding that day's schedule list, and
 * works out the departure time the user picked. onCreateView finds cardLayout. onActivityCreated
 * then reads the day list from the arguments, adds every card, calls initCards, and only after
 * that registers a card selection listener that holds this fragment. getSelectedStartTime combines
 * selectedIndex (the day card) with the selected row inside that card's schedule layout.
 */
package com.lordatec.flybus.customer.activity.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lordatec.flybus.customer.R;
import com.lordatec.common.provider.ServiceDateProvider;
import com.lordatec.common.util.DateUtils;
import com.lordatec.flybus.customer.model.OpenDayTicket;
import com.lordatec.flybus.customer.view.widget.BookDayScheduleLayout;
import com.lordatec.flybus.customer.view.widget.card.CardHeaderLayout;
import com.lordatec.flybus.customer.view.widget.card.CardLayout;

import java.util.ArrayList;
import java.util.Date;

public class BookSpecialBusFragment extends AbsBaseFragment {
	CardLayout cardLayout;
	int selectedIndex = -1;
	private ArrayList<OpenDayTicket> openDayTickets;

	public static BookSpecialBusFragment newInstance(ArrayList<OpenDayTicket> openDayTicketList) {
		BookSpecialBusFragment f = new BookSpecialBusFragment();
		Bundle bundle = new Bundle();
		bundle.putParcelableArrayList("openDayTicketList", openDayTicketList);
		f.setArguments(bundle);
		return f;
	}

	private View createItemView(final OpenDayTicket openDayTicket) {
		View view = LayoutInflater.from(getActivity()).inflate(R.layout.view_book_special_bus_item, cardLayout, false);

		CardHeaderLayout headerLayout = (CardHeaderLayout) view.findViewById(R.id.headerLayout);
		BookDayScheduleLayout bodyLayout = (BookDayScheduleLayout) view.findViewById(R.id.bodyLayout);

		Date serverTime = ServiceDateProvider.getInstance(getActivity()).getServiceTime();
		String title = DateUtils.formatDayLabel(openDayTicket.getOpenDay(), serverTime);
		headerLayout.setTitle(title, "");

		// The schedule layout gets the day start and the current server time in milliseconds along
		// with the day's buses.
		bodyLayout.setSchedules(openDayTicket.getScheBuses(), openDayTicket.getOpenDay(), serverTime.getTime());

		return view;
	}

	private void addDayCards() {
		for (OpenDayTicket openDayTicket : openDayTickets) {
			View view = createItemView(openDayTicket);
			cardLayout.addView(view);
		}

		// initCards runs once, after every day card has been added.
		cardLayout.initCards();
	}

	private void registerSelectionListener () {
		cardLayout.setOnCardSelectListener(new CardSelectListener(this));
	}

	/**
	 * Returns 0 if no card is chosen or no schedule is chosen on the card. Otherwise it returns
	 * openDay plus the schedule's start seconds times 1000. For example, a start of 30600 s gives
	 * openDay + 30,600,000 ms, which is 08:30.
	 */
	public long getSelectedStartTime() {
		if (selectedIndex == -1) {
			return 0;
		}

		View cardView = cardLayout.getChildAt(selectedIndex);
		// Assumes each card's root is a ViewGroup whose second child is the schedule layout. Card
		// order in cardLayout matches openDayTickets, so selectedIndex indexes both.
		ViewGroup bodyLayout = (BookDayScheduleLayout) ((ViewGroup)cardView).getChildAt(1);

		int routeIndex = ((BookDayScheduleLayout)bodyLayout).getSelectedIndex();

		if (routeIndex == -1) {
			return 0;
		}

		OpenDayTicket openDayTicket = openDayTickets.get(selectedIndex);
		long startTime = 0;

		startTime += openDayTicket.getOpenDay();
		startTime += openDayTicket.getScheBuses().get(routeIndex).getStartTime() * 1000;

		return startTime;
	}

	@Override
	public void onActivityCreated(Bundle bundle) {
		super.onActivityCreated(bundle);
		openDayTickets = getArguments().getParcelableArrayList("openDayTicketList");

		addDayCards();

		registerSelectionListener();
	}

	@Override
	public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle bundle) {
		View rootView = layoutInflater.inflate(R.layout.fragment_book_special_bus, container, false);

		cardLayout = (CardLayout) rootView.findViewById(R.id.cardLayout);

		return rootView;
	}
}
