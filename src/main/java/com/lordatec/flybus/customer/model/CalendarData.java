package com.lordatec.flybus.customer.model;

import com.lordatec.common.util.CollectionUtils;
import com.lordatec.flybus.customer.net.request.FindOpenDaysResult;
import com.lordatec.flybus.customer.view.widget.calendar.v2.MonthGroup;

import java.util.ArrayList;
import java.util.List;

public class CalendarData{
	private int getOnBusTime;
	private int isEffective;
	private List<MonthGroup> monthItems;
	
	public int getGetOnBusTime() {
		return getOnBusTime;
	}
	public int getIsEffective() {
		return isEffective;
	}
	public List<MonthGroup> getMonthItems() {
		return monthItems;
	}
	/**
	 * Month groups are built only when route tickets exist. Otherwise monthItems keeps its
	 * previous value, which is null on a fresh instance. Effectiveness and boarding time are
	 * always copied.
	 */
	public void setData(FindOpenDaysResult result) {
		final List<RouteTicket> routeTickets = result.getRouteTickets();
		if (CollectionUtils.isNotEmpty(routeTickets)) {
			final List<MonthGroup> items = new ArrayList<>();
			// Groups go into a list owned by this object.
			items.addAll(MonthGroup.groupByMonth(routeTickets));
			setMonthItems(items);
		}
		
		setIsEffective(result.getIsEffective());
		setGetOnBusTime(result.getOnBusTime());
	}
	public void setGetOnBusTime(int getOnBusTime) {
		this.getOnBusTime = getOnBusTime;
	}
	public void setIsEffective(int isEffective) {
		this.isEffective = isEffective;
	}
	public void setMonthItems(List<MonthGroup> monthItems) {
		this.monthItems = monthItems;
	}

}
