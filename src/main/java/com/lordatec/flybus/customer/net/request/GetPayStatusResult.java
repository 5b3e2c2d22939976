/*
 * Holds the three status codes returned by the pay-status query; Gson fills it from the response
 * JSON. No meaning is attached to the codes in this class.
 */
package com.lordatec.flybus.customer.net.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetPayStatusResult {

	@Expose
	private int status;
	@Expose
	private int orderStatus;
	/**
	 * The server sends this value as settlementStatus; the annotation maps it onto orderPayStatus.
	 */
	@Expose
	@SerializedName("settlementStatus")
	private int orderPayStatus;

	public int getOrderPayStatus() {
		return orderPayStatus;
	}

	public int getOrderStatus() {
		return orderStatus;
	}

	public int getStatus() {
		return status;
	}

	public void setOrderPayStatus(int orderPayStatus) {
		this.orderPayStatus = orderPayStatus;
	}

	public void setOrderStatus(int orderStatus) {
		this.orderStatus = orderStatus;
	}

	public void setStatus(int status) {
		this.status = status;
	}

}
