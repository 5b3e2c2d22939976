package com.lordatec.flybus.customer.model;

import com.lordatec.common.util.CollectionUtils;
import com.lordatec.flybus.customer.net.request.FindOpenDaysResult;
import com.lordatec.flybus.customer.view.widget.calendar.v2.MonthGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class CalendarData{
	private int getOnBusTime;
	private int isEffective;
	private List<MonthGroup> monthItems;
	private int routeType;
	private double amount;
	private List<RouteTicket> baiduRouteTickets;
	private Map<Integer, List<RouteTicket>> zhuanxianRouteTickets;
	private int[] times;

	public double getAmount() {
		return amount;
	}
	/**
	 * 摆渡线路每个开放日的车票
	 */
	public List<RouteTicket> getBaiduRouteTickets() {
		return baiduRouteTickets;
	}
	
	public int getGetOnBusTime() {
		return getOnBusTime;
	}
	public int getIsEffective() {
		return isEffective;
	}
	public List<MonthGroup> getMonthItems() {
		return monthItems;
	}
	public int getRouteType() {
		return routeType;
	}
	/**
	 * 专线可选的发车时间(秒)，从早到晚
	 */
	public int[] getTimes() {
		return times;
	}
	/**
	 * 专线按发车时间(秒)分组的车票
	 */
	public Map<Integer, List<RouteTicket>> getZhuanxianRouteTickets() {
		return zhuanxianRouteTickets;
	}
	/**
	 * Month groups are built only when route tickets exist. Otherwise monthItems keeps its
	 * previous value, which is null on a fresh instance. Effectiveness, boarding time, route type
	 * and fare are always copied.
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
		routeType = result.getRouteType();
		amount = result.getAmount();
		baiduRouteTickets = routeTickets;
		groupByStartTime(routeTickets);
	}
	/**
	 * The tickets are the ones FindOpenDaysResult prepared, one a day, grouped by their start
	 * time; times lists the groups' start times in order.
	 */
	private void groupByStartTime(List<RouteTicket> routeTickets) {
		zhuanxianRouteTickets = new TreeMap<>();
		if (routeTickets != null) {
			for (RouteTicket ticket : routeTickets) {
				List<RouteTicket> group = zhuanxianRouteTickets.get(ticket.getStartTime());
				if (group == null) {
					group = new ArrayList<>();
					zhuanxianRouteTickets.put(ticket.getStartTime(), group);
				}
				group.add(ticket);
			}
		}
		times = new int[zhuanxianRouteTickets.size()];
		int i = 0;
		for (Integer time : zhuanxianRouteTickets.keySet()) {
			times[i++] = time;
		}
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
