/*
 * Holds the payment-parameter reply: a deal ID and the paymentParams string.
 */
package com.lordatec.flybus.customer.net.request;

import com.google.gson.annotations.Expose;

public class CreatePayParamsResult {
	
	@Expose
	private String dealId;

	private int orderId;

	@Expose
	private String paymentParams;

	public String getDealId() {
		return dealId;
	}

	public int getOrderId() {
		return orderId;
	}

	public String getPaymentParams() {
		return paymentParams;
	}

	public void setDealId(String dealId) {
		this.dealId = dealId;
	}

	public void setOrderId(int orderId) {
		this.orderId = orderId;
	}

	public void setPaymentParams(String paymentParams) {
		this.paymentParams = paymentParams;
	}
	
}
