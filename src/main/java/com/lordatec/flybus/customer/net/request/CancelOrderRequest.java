/*
 * Asks /bususer/cancelOrder.do, under the Personal session, to cancel the order whose ID it
 * carries, and reads the reply into CancelOrderResult.
 */
package com.lordatec.flybus.customer.net.request;

import com.google.gson.annotations.Expose;
import com.lordatec.common.net.request.AbsRTRequest.SessionType;
import com.lordatec.common.net.request.RTJSONRequest;

public class CancelOrderRequest extends RTJSONRequest<CancelOrderResult> {
	
	/**
	 * Held as long here, while the purchase and payment classes hold order IDs as int.
	 */
	@Expose
	private long orderId;
	
	public CancelOrderRequest(long orderId) {
		this.orderId = orderId;
	}
	
	public long getOrderId() {
		return orderId;
	}

	@Override
	protected Class<CancelOrderResult> getResultClass() {
		return CancelOrderResult.class;
	}

	@Override
	public SessionType getSessionType() {
		return SessionType.Personal;
	}

	@Override
	public String getUrl() {
		return "/bususer/cancelOrder.do";
	}
	
	public void setOrderId(long orderId) {
		this.orderId = orderId;
	}
}
