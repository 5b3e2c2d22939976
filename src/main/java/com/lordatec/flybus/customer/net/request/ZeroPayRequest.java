/*
 * Asks the server to settle an order without a charge, under the Personal session. The reply is
 * parsed into ZeroPayResponse.
 */
package com.lordatec.flybus.customer.net.request;

import com.google.gson.annotations.Expose;
import com.lordatec.common.net.request.AbsRTRequest.SessionType;
import com.lordatec.common.net.request.RTJSONRequest;

public class ZeroPayRequest extends RTJSONRequest<ZeroPayResponse> {

	/**
	 * A long is used, so large order ids pass through without truncation. The order id is the only
	 * exposed field the request sends.
	 */
	@Expose
	private long orderId;
	
	public ZeroPayRequest(long orderId) {
		super();
		this.orderId = orderId;
	}

	/**
	 * @return the orderId
	 */
	public long getOrderId() {
		return orderId;
	}

	@Override
	protected Class<ZeroPayResponse> getResultClass() {
		return ZeroPayResponse.class;
	}

	@Override
	public SessionType getSessionType() {
		return SessionType.Personal;
	}

	@Override
	public String getUrl() {
		return "/buspay/noMoneyPay.do";
	}

	/**
	 * @param orderId the orderId to set
	 */
	public void setOrderId(long orderId) {
		this.orderId = orderId;
	}

}
