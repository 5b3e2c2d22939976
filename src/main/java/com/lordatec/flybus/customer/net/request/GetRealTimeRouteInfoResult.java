/*
 * Holds the driver's most recent recorded action on a shift: when it happened, at which stop, the
 * kind of action and kind of stop, plus the driver's phone number. Gson builds it through the
 * implicit no-argument constructor, so any field the response omits keeps its initial value.
 */
package com.lordatec.flybus.customer.net.request;

import com.google.gson.annotations.Expose;

public class GetRealTimeRouteInfoResult {
	
	/**
	 * READY and START share the value 1, and VIA and LEAVE share 2, so a comparison against one of
	 * a pair also matches the other.
	 */
	public static final int READY = 1;
	public static final int START = 1;
	public static final int VIA = 2;
	public static final int LEAVE = 2;
	public static final int END = 3;
	
	/**
	 * The -1 initial values remain when the server leaves a field out, which lets callers tell "no
	 * action yet" apart from a real id or time.
	 */
	@Expose
	private long driverLastOperTime = -1;

	@Expose
	private int driverLastOperStopId = -1;

	@Expose
	private int driverLastOperType = -1;

	@Expose
	private int driverLastOperStopType = -1;

	/**
	 * Null when the response carries no phone number.
	 */
	@Expose
	private String driverPhoneNum;

	public int getDriverLastOperStopId() {
		return driverLastOperStopId;
	}

	public int getDriverLastOperStopType() {
		return driverLastOperStopType;
	}

	public long getDriverLastOperTime() {
		return driverLastOperTime;
	}

	public int getDriverLastOperType() {
		return driverLastOperType;
	}

	public String getDriverPhoneNum() {
		return driverPhoneNum;
	}

	public void setDriverLastOperStopId(int driverLastOperStopId) {
		this.driverLastOperStopId = driverLastOperStopId;
	}

	public void setDriverLastOperStopType(int driverLastOperStopType) {
		this.driverLastOperStopType = driverLastOperStopType;
	}

	public void setDriverLastOperTime(long driverLastOperTime) {
		this.driverLastOperTime = driverLastOperTime;
	}

	public void setDriverLastOperType(int driverLastOperType) {
		this.driverLastOperType = driverLastOperType;
	}

	public void setDriverPhoneNum(String driverPhoneNum) {
		this.driverPhoneNum = driverPhoneNum;
	}

}
