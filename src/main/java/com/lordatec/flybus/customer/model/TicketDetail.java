/*
 * Holds one booked trip on a route: the route id, the boarding, alighting, route-start and
 * route-end stations, two times, a description and the trip's tickets. Gson fills the @Expose
 * fields from JSON, and the object is passed between Android components as a Parcelable. The
 * Parcel constructor and writeToParcel must handle the same fields in the same order. A second
 * ticket list, set only from outside, feeds the two quota sums and is neither annotated nor
 * parceled.
 */
package com.lordatec.flybus.customer.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.util.List;

public class TicketDetail implements Parcelable, StationContainer {

	/**
	 * Android uses this creator to rebuild a TicketDetail from a Parcel through the protected
	 * constructor, and to size arrays of them.
	 */
	public static final Parcelable.Creator<TicketDetail> CREATOR = new Parcelable.Creator<TicketDetail>() {

		@Override
		public TicketDetail createFromParcel(Parcel source) {
			return new TicketDetail(source);
		}

		@Override
		public TicketDetail[] newArray(int size) {
			return new TicketDetail[size];
		}
	};

	@Expose
	private int routeId;
	@Expose
	private Station getUpStop;
	@Expose
	private Station getOffStop;
	@Expose
	private Station startStop;
	@Expose
	private Station endStop;
	@Expose
	private int getUpTime;
	@Expose
	private int startTime;
	@Expose
	private String routeDesc;
	@Expose
	private List<Ticket> tickets;

	private List<Ticket> noRefoundTickets = null;

	public TicketDetail() {
		super();
	}

	/**
	 * Reads an int, four Stations, two ints, a String and a typed Ticket list, in exactly the
	 * order writeToParcel writes them; changing one side alone shifts every later field.
	 */
	protected TicketDetail(Parcel in) {
		this.routeId = in.readInt();
		this.getUpStop = in.readParcelable(Station.class.getClassLoader());
		this.getOffStop = in.readParcelable(Station.class.getClassLoader());
		this.startStop = in.readParcelable(Station.class.getClassLoader());
		this.endStop = in.readParcelable(Station.class.getClassLoader());
		this.getUpTime = in.readInt();
		this.startTime = in.readInt();
		this.routeDesc = in.readString();
		this.tickets = in.createTypedArrayList(Ticket.CREATOR);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public Station getEndStop() {
		return endStop;
	}

	@Override
	public Station getGetOffStop() {
		return getOffStop;
	}

	@Override
	public Station getGetUpStop() {
		return getUpStop;
	}

	public int getGetUpTime() {
		return getUpTime;
	}

	/**
	 * Adds getActualQuota over noRefoundTickets and returns 0 when that list is null or empty; for
	 * example, tickets of 3.5 and 2.0 give 5.5.
	 */
	public double getNoRefoundActualQuota() {
		double actualQuota = 0;

		if (noRefoundTickets != null) {
			for (Ticket ticket : noRefoundTickets) {
				actualQuota += ticket.getActualQuota();
			}
		}

		return actualQuota;
	}

	/**
	 * Same sum as getNoRefoundActualQuota, but of getTicketQuota; a null list gives 0.
	 */
	public double getNoRefoundQuota() {
		double ticketQuota = 0;

		if (noRefoundTickets != null)
			for (Ticket ticket : noRefoundTickets) {
				ticketQuota += ticket.getTicketQuota();
			}

		return ticketQuota;
	}

	public List<Ticket> getNoRefoundTickets() {
		return noRefoundTickets;
	}

	public String getRouteDesc() {
		return routeDesc;
	}

	public int getRouteId() {
		return routeId;
	}

	@Override
	public Station getStartStop() {
		return startStop;
	}

	public int getStartTime() {
		return startTime;
	}

	public List<Ticket> getTickets() {
		return tickets;
	}

	public void setEndStop(Station endStop) {
		this.endStop = endStop;
	}

	public void setGetOffStop(Station getOffStop) {
		this.getOffStop = getOffStop;
	}

	public void setGetUpStop(Station getUpStop) {
		this.getUpStop = getUpStop;
	}

	public void setGetUpTime(int getUpTime) {
		this.getUpTime = getUpTime;
	}

	public void setNoRefoundTickets(List<Ticket> noRefoundTickets) {
		this.noRefoundTickets = noRefoundTickets;
	}

	public void setRouteDesc(String routeDesc) {
		this.routeDesc = routeDesc;
	}

	public void setRouteId(int routeId) {
		this.routeId = routeId;
	}

	public void setStartStop(Station startStop) {
		this.startStop = startStop;
	}

	public void setStartTime(int startTime) {
		this.startTime = startTime;
	}

	public void setTickets(List<Ticket> tickets) {
		this.tickets = tickets;
	}

	/**
	 * The Stations are written with flags 0, and noRefoundTickets is left out, so it does not
	 * survive a parcel round trip.
	 */
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.routeId);
		dest.writeParcelable(this.getUpStop, 0);
		dest.writeParcelable(this.getOffStop, 0);
		dest.writeParcelable(this.startStop, 0);
		dest.writeParcelable(this.endStop, 0);
		dest.writeInt(this.getUpTime);
		dest.writeInt(this.startTime);
		dest.writeString(this.routeDesc);
		dest.writeTypedList(this.tickets);
	}
}
