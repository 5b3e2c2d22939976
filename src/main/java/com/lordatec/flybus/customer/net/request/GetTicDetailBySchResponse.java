/*
 * Holds the ticket detail for a route shift: route id, name and description, amount, flags, start
 * time, the ticket list and the bus. Besides the accessors it answers two questions. The first is
 * whether any ticket has an excess fare. The second is whether departure is at most fifteen
 * minutes away, judged against server time from ServiceDateProvider rather than the device clock.
 */
package com.lordatec.flybus.customer.net.request;

import android.content.Context;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lordatec.common.provider.ServiceDateProvider;
import com.lordatec.flybus.customer.model.BusInfo;
import com.lordatec.flybus.customer.model.Ticket;

import java.util.Date;
import java.util.List;

public class GetTicDetailBySchResponse {
	
	@Expose
	private int routeId;
	
	@Expose
	private String routeName;
	
	@Expose
	private String routeDesc;
	
	@Expose
	private double amount;

	@Expose
	private int isExperience;

	/**
	 * Compared directly with Date.getTime() in isPassTime, so it must be epoch milliseconds.
	 */
	@Expose
	private long startTime;

	@Expose
	private int isEffective;

	/**
	 * The server key tickets maps onto this list, and carInfo onto busInfo below.
	 */
	@Expose
	@SerializedName("tickets")
	private List<Ticket> ticketInfos;

	@Expose
	@SerializedName("carInfo")
	private BusInfo busInfo;

	public double getAmount() {
		return amount;
	}

	public BusInfo getBusInfo() {
		return busInfo;
	}

	public int getIsEffective() {
		return isEffective;
	}

	public int getIsExperience() {
		return isExperience;
	}

	public String getRouteDesc() {
		return routeDesc;
	}

	public int getRouteId() {
		return routeId;
	}

	public String getRouteName() {
		return routeName;
	}

	public long getStartTime() {
		return startTime;
	}

	public List<Ticket> getTicketInfos() {
		return ticketInfos;
	}

	/**
	 * A null list and an empty list both give false; otherwise the scan stops at the first ticket
	 * whose excess fare is non-null.
	 */
	public boolean hasExcessFare() {
		if(ticketInfos == null)
			return false;
		for(Ticket t : ticketInfos)
			if(t.getExcessFare() != null)
				return true;
        return false;
	}

	/**
	 * The second test alone already covers every time at or after the start, because then
	 * startTime minus now is zero or negative. Example: start at 10:00 and server time 9:50 gives
	 * 600000 ms, within 900000, so true; at 9:40 it gives 1200000 ms, so false.
	 */
	public boolean isPassTime(Context act){
		Date now = ServiceDateProvider.getInstance(act).getServiceTime();
		return now.getTime() >= startTime || startTime - now.getTime() <= 15 * 60 * 1000; // 15min
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}

	public void setBusInfo(BusInfo busInfo) {
		this.busInfo = busInfo;
	}

	public void setIsEffective(int isEffective) {
		this.isEffective = isEffective;
	}

	public void setIsExperience(int isExperience) {
		this.isExperience = isExperience;
	}

	public void setRouteDesc(String routeDesc) {
		this.routeDesc = routeDesc;
	}

	public void setRouteId(int routeId) {
		this.routeId = routeId;
	}

	public void setRouteName(String routeName) {
		this.routeName = routeName;
	}

	public void setStartTime(long startTime) {

		this.startTime = startTime;
	}

	public void setTicketInfos(List<Ticket> ticketInfos) {
		this.ticketInfos = ticketInfos;
	}

	/**
	 * The ticket list and bus are printed through their own toString.
	 */
	@Override
	public String toString() {
		return "GetTicDetailBySchResponse{" +
				"routeId=" + routeId +
				", routeName='" + routeName + '\'' +
				", routeDesc='" + routeDesc + '\'' +
				", amount=" + amount +
				", isExperience=" + isExperience +
				", startTime=" + startTime +
				", isEffective=" + isEffective +
				", ticketInfos=" + ticketInfos +
				", busInfo=" + busInfo +
				'}';
	}
}
