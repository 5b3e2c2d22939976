/*
 * Models one bus ticket: route and shift, start, end, boarding and alighting stations, prices,
 * status, QR code and start times. Fields are read from JSON through @Expose and carried between
 * Android components as a Parcelable built by TicketCreator. Because it extends CalendarDayItem,
 * parcelling first delegates to the superclass and then writes its own fields in an order the
 * Parcel constructor must match. Status checks compare ticketStatus and startTime, lastStartTime
 * or ticketStartTime against a time the caller passes in, and tickets sort by start time. demo and
 * demoList build filled-in tickets.
 */
package com.lordatec.flybus.customer.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.lordatec.flybus.customer.net.request.GetRealTimeRouteInfoResult;
import com.lordatec.flybus.customer.view.widget.calendar.v2.CalendarDayItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class Ticket extends CalendarDayItem implements Parcelable,
		StationContainer, Comparable<Ticket> {
	/**
	 * Value ticketStatus holds until JSON, a parcel or setTicketStatus sets it.
	 */
	public static final int STATUS_UNKONW = 0;
	/**
	 * 未支付状态
	 */
	public static final int STATUS_NO_PAY = 1;

	/**
	 * 已支付状态
	 */
	public static final int STATUS_PAY = 2;

	/**
	 * 已退款
	 */
	public static final int STATUS_REFOUNDED = 3;

	/**
	 * Android looks up this public static field by name to unparcel Ticket objects.
	 */
	public static final Creator<Ticket> CREATOR = new TicketCreator();

	/**
	 * 获取演示对象
	 * 
	 * @return
	 */
	public static Ticket demo() {
		Calendar calendar = Calendar.getInstance();

		Ticket ticket = new Ticket();
		ticket.setCreateTime(calendar.getTimeInMillis());
		ticket.setFullTime(3500);
		ticket.setRouteId(111);
		ticket.setRouteName("玉兰香一号");
		ticket.setTicketStatus(STATUS_PAY);

		ticket.setStartStopName("玉兰香苑2期");
		ticket.setEndStopName("张江地铁站");

		// Only hour and minute are set, so startTime keeps the seconds and milliseconds of now: at
		// 14:23:45.678 it becomes today 08:00:45.678, and Math.random moves it one day later about
		// half the time.
		calendar.set(Calendar.HOUR_OF_DAY, 8);
		calendar.set(Calendar.MINUTE, 0);
		ticket.setStartTime(calendar.getTimeInMillis() + (Math.random() > 0.5 ? 1000 * 60 * 60 * 24 : 0));
		calendar.set(Calendar.HOUR_OF_DAY, 9);
		ticket.setLastStartTime(System.currentTimeMillis());

		ticket.setTicketId(111);

		ticket.setTicketQuota(2);
		// With these values getTicketPaidAmount returns 1.5 while getTicketQuota returns 2.
		ticket.setActualQuota(1.5);

		ticket.setGetUpStop(Station.demo());
		ticket.setGetOffStop(Station.demo());

		ticket.setTicketRoute(Route.demo());

		return ticket;
	}

	public static List<Ticket> demoList(int num) {
		List<Ticket> list = new ArrayList<Ticket>();

		// The i-th ticket starts i * 864000000 ms after now and has i appended to its route name,
		// so names end in 0, 1, 2 and so on.
		for (int i = 0; i < num; i++) {
			Ticket ticket = demo();
			ticket.setStartTime(System.currentTimeMillis() + 864000000L * i);
			ticket.setRouteName(ticket.getRouteName() + i);
			list.add(ticket);
		}

		return list;
	}

	@Expose
	private int isChecked;

	@Expose
	private double actualQuota;

	/**
	 * Boxed, so it is null when JSON omits it; it is not written to the parcel.
	 */
	@Expose
	private Double excessFare; // 超额费用

	@Expose
	private Station endStop;

	@Expose
	private long createTime;

	@Expose
	private int fullTime;

	@Expose
	private int busiOrderId;

	@Expose
	private double amount;

	@Expose
	private String endStopName;

	@Expose
	private long ticketStartTime;

	private long nextTicketTime = -1;

	@Expose
	private int isEffective = 1; // 是否生效(0:已删除;1:生效)

	@Expose
	private double ticketQuota;

	private Route ticketRoute;

	@Expose
	private Station getUpStop;

	@Expose
	private int routeId;

	@Expose
	private String routeName;

	@Expose
	private int routeShiftId; // 车次id

	@Expose
	private Station startStop; // 起点站

	@Expose
	private String routeDesc;

	@Expose
	private String startStopName;

	@Expose
	private String color;

	@Expose
	private long startTime;

	@Expose
	private int ticketStatus = STATUS_UNKONW; // 0未知，1未支付，2已支付，3已退款
	
	private boolean busIsReady = false;

	@Expose
	private Station getOffStop;

	@Expose
	private int ticketId;

	@Expose
	private long lastStartTime;

	@Expose
	private String ticketQRcode;

	@Expose
	private int routeType; // 路线类型(1:专线)

	/**
	 * Neither exposed nor parcelled, so a Ticket rebuilt from a parcel has it null.
	 */
	private GetRealTimeRouteInfoResult realTimeRouteInfo;

	public Ticket() {
		super();
	}

	/**
	 * Must read in the order writeToParcel writes, after the CalendarDayItem part. busiOrderId,
	 * excessFare, routeDesc and realTimeRouteInfo are not in the parcel and keep their defaults.
	 * Being protected, it is reached by TicketCreator in the same package.
	 */
	protected Ticket(Parcel source) {
		super(source);
		ticketId = source.readInt();
		fullTime = source.readInt();
		startStopName = source.readString();
		endStopName = source.readString();
		createTime = source.readLong();

		routeId = source.readInt();
		routeShiftId = source.readInt();
		routeName = source.readString();
		startTime = source.readLong();

		// Each nested Parcelable is read with its own class's loader; a null written by
		// writeParcelable comes back as null.
		ticketRoute = source.readParcelable(Route.class.getClassLoader());
		nextTicketTime = source.readLong();

		isEffective = source.readInt();
		ticketStatus = source.readInt();
		lastStartTime = source.readLong();

		amount = source.readDouble();
		color = source.readString();
		ticketStartTime = source.readLong();
		ticketQuota = source.readDouble();
		actualQuota = source.readDouble();
		startStop = source.readParcelable(Station.class.getClassLoader());
		endStop = source.readParcelable(Station.class.getClassLoader());
		getUpStop = source.readParcelable(Station.class.getClassLoader());
		getOffStop = source.readParcelable(Station.class.getClassLoader());
		// Any stored value other than 1 reads as false.
		busIsReady = source.readInt() == 1 ? true : false;
		isChecked = source.readInt();
		ticketQRcode = source.readString();
		routeType = source.readInt();
	}

	/**
	 * 是否能退票
	 * 
	 * @param time
	 * @return
	 */
	@Deprecated
	public boolean canRefund(long time) {
		// True only for a paid ticket whose ticketStartTime lies more than 3600000 ms (one hour)
		// after time; exactly one hour before gives false.
		return ticketStatus == STATUS_PAY && (ticketStartTime - time > 1000 * 60 * 60);
	}

	// 距离发车前15分钟还剩的时间
	public long canShow(long time) {
		// Milliseconds until the point 15 minutes before startTime. With startTime 10:00 and time
		// 09:40 it returns 300000; after 09:45 the result is negative.
		return startTime - 15 * 60 * 1000L - time;
	}

	/**
	 * 是否还能乘坐：已支付且未过最后发车时间
	 */
	public boolean canUse(long time) {
		// For a paid ticket canUse and isUsed are exact opposites, and for any other status both
		// are false. With startTime 08:00 and lastStartTime 09:00, time 08:30 is usable and 09:00
		// counts as used.
		return ticketStatus == STATUS_PAY && time < getLastDepartTime();
	}

	/**
	 * 是否已过期：已支付且已过最后发车时间
	 */
	public boolean isUsed(long time) {
		return ticketStatus == STATUS_PAY && time >= getLastDepartTime();
	}

	/**
	 * A ticket valid over a window of departures (lastStartTime after startTime) lasts until the
	 * last one; any other ticket until startTime.
	 */
	private long getLastDepartTime() {
		return lastStartTime > startTime ? lastStartTime : startTime;
	}

	@Override
	public int compareTo(Ticket another) {
		// Uses each ticket's startTime when it is positive, otherwise its ticketStartTime. It
		// returns 0 for equal times. A null argument throws NullPointerException.
		long time = startTime > 0 ? startTime : ticketStartTime;
		long anotherTime = another.startTime > 0 ? another.startTime : another.ticketStartTime;
		return time < anotherTime ? -1 : (time == anotherTime ? 0 : 1);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public double getActualQuota() {
		return actualQuota;
	}

	/**
	 * 获取总支付金额
	 */
	public double getAmount() {
		return amount;
	}

	/**
	 * 获取订单id
	 * 
	 * @return
	 */
	public int getBusiOrderId() {
		return busiOrderId;
	}

	/**
	 * 获取颜色
	 * 
	 * @return
	 */
	public String getColor() {
		return color;
	}

	public long getCreateTime() {
		return createTime;
	}

	public Station getEndStop() {
		return endStop;
	}

	/**
	 * 获取终点站名称
	 * 
	 * @return
	 */
	public String getEndStopName() {
		return endStopName;
	}

	public Double getExcessFare() {
		return excessFare;
	}

	public int getFullTime() {
		return fullTime;
	}

	/**
	 * 获取下车点
	 * 
	 * @return
	 */
	public Station getGetOffStop() {
		return getOffStop;
	}

	/**
	 * 获取上车点对象
	 * 
	 * @return
	 */
	public Station getGetUpStop() {
		return getUpStop;
	}

	public int getIsChecked() {
		return isChecked;
	}

	public long getLastStartTime() {
		return lastStartTime;
	}

	public long getNextTicketTime() {
		return nextTicketTime;
	}

	/**
	 * 获取路线实时信息
	 * 
	 * @return
	 */
	public GetRealTimeRouteInfoResult getRealTimeRouteInfo() {
		return realTimeRouteInfo;
	}

	/**
	 * 获取路线描述
	 * 
	 * @return
	 */
	public String getRouteDesc() {
		return routeDesc;
	}

	public int getRouteId() {
		return routeId;
	}

	public String getRouteName() {
		return routeName;
	}

	public int getRouteType() {
		return routeType;
	}

	public int getRouteShiftId() {
		return routeShiftId;
	}

	public Station getStartStop() {
		return startStop;
	}

	public String getStartStopName() {
		return startStopName;
	}

	public long getStartTime() {
		return startTime;
	}

	public int getTicketId() {
		return ticketId;
	}

	/**
	 * 获取二维码
	 * 
	 * @return
	 */
	public String getTicketQRcode() {
		return ticketQRcode;
	}

	/**
	 * 该票实际支付的金额
	 */
	public double getTicketPaidAmount() {
		// Returns the same actualQuota that getActualQuota returns.
		return actualQuota;
	}

	public double getTicketQuota() {
		return ticketQuota;
	}

	/**
	 * 获取票路线对象
	 * 
	 * @return
	 */
	public Route getTicketRoute() {
		return ticketRoute;
	}

	public long getTicketStartTime() {
		return ticketStartTime;
	}

	public int getTicketStatus() {
		return ticketStatus;
	}

	/**
	 * Supplies ticketStartTime, not startTime, to the CalendarDayItem override.
	 */
	@Override
	public long getTimeSteamp() {
		return ticketStartTime;
	}

	/**
	 * Hash depends on ticketId alone.
	 */
	@Override
	public int hashCode() {
		return ticketId;
	}

	public boolean isBusIsReady() {
		return busIsReady;
	}

	public boolean isEffective() {
		// Only 1 means effective; 0 or any other value gives false.
		return isEffective == 1;
	}

	public void setActualQuota(double actualQuota) {
		this.actualQuota = actualQuota;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}

	public void setBusIsReady(boolean busIsReady) {
		this.busIsReady = busIsReady;
	}

	public void setBusiOrderId(int busiOrderId) {
		this.busiOrderId = busiOrderId;
	}

	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}

	public void setEndStop(Station endStop) {
		this.endStop = endStop;
	}

	public void setEndStopName(String endStopName) {
		this.endStopName = endStopName;
	}

	public void setExcessFare(Double excessFare) {
		this.excessFare = excessFare;
	}

	public void setFullTime(int fullTime) {
		this.fullTime = fullTime;
	}

	public void setGetOffStop(Station getOffStop) {
		this.getOffStop = getOffStop;
	}

	public void setGetUpStop(Station getUpStop) {
		this.getUpStop = getUpStop;
	}

	public void setIsChecked(int isChecked) {
		this.isChecked = isChecked;
	}

	/**
	 * Returns this, so further calls can be chained on the result.
	 */
	public Ticket setIsEffective(int isEffective) {
		this.isEffective = isEffective;
		return this;
	}

	public void setLastStartTime(long lastStartTime) {
		this.lastStartTime = lastStartTime;
	}

	public void setNextTicketTime(long nextTicketTime) {
		this.nextTicketTime = nextTicketTime;
	}

	public void setRealTimeRouteInfo(
			GetRealTimeRouteInfoResult realTimeRouteInfo) {
		this.realTimeRouteInfo = realTimeRouteInfo;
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

	public void setRouteShiftId(int routeShiftId) {
		this.routeShiftId = routeShiftId;
	}

	public void setStartStop(Station startStop) {
		this.startStop = startStop;
	}

	public void setStartStopName(String startStopName) {
		this.startStopName = startStopName;
	}

	public void setStartTime(long startTime) {
		this.startTime = startTime;
	}

	public void setTicketId(int ticketId) {
		this.ticketId = ticketId;
	}

	public void setTicketQuota(double ticketQuota) {
		this.ticketQuota = ticketQuota;
	}

	public void setTicketRoute(Route ticketRoute) {
		this.ticketRoute = ticketRoute;
	}

	public void setTicketStartTime(long ticketStartTime) {
		this.ticketStartTime = ticketStartTime;
	}

	public void setTicketStatus(int ticketStatus) {
		this.ticketStatus = ticketStatus;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Superclass fields go first, matching super(source) at the start of the Parcel
		// constructor.
		super.writeToParcel(dest, flags);
		dest.writeInt(ticketId);
		dest.writeInt(fullTime);
		dest.writeString(startStopName);
		dest.writeString(endStopName);
		dest.writeLong(createTime);

		dest.writeInt(routeId);
		dest.writeInt(routeShiftId);
		dest.writeString(routeName);
		dest.writeLong(startTime);

		// writeParcelable accepts null and records it, so an unset route or stop comes back as
		// null after the round trip.
		dest.writeParcelable(ticketRoute, 0);
		dest.writeLong(nextTicketTime);

		dest.writeInt(isEffective);
		dest.writeInt(ticketStatus);
		dest.writeLong(lastStartTime);

		dest.writeDouble(amount);
		dest.writeString(color);
		dest.writeLong(ticketStartTime);
		dest.writeDouble(ticketQuota);
		dest.writeDouble(actualQuota);
		dest.writeParcelable(startStop, 0);
		dest.writeParcelable(endStop, 0);
		dest.writeParcelable(getUpStop, 0);
		dest.writeParcelable(getOffStop, 0);

		dest.writeInt(busIsReady ? 1 : 0);
		dest.writeInt(isChecked);
		dest.writeString(ticketQRcode);
		dest.writeInt(routeType);
	}
}
