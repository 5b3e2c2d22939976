/*
 * Asks the server for the payment state of one order and expects a GetPayStatusResult back. It is
 * sent under the Personal session, and may carry a deal id alongside the order id.
 */
package com.lordatec.flybus.customer.net.request;

import com.google.gson.annotations.Expose;
import com.lordatec.common.net.request.AbsRTRequest.SessionType;
import com.lordatec.common.net.request.RTJSONRequest;

public class GetPayStatusRequest extends RTJSONRequest<GetPayStatusResult> {
	
	@Expose
	private Integer orderId;
	@Expose
	private String dealId;
	
	/**
	 * The deal id stays null here, so with Gson's default settings it is left out of the request
	 * body.
	 */
	public GetPayStatusRequest(Integer orderId) {
		this.orderId = orderId;
	}

    public GetPayStatusRequest(Integer orderId, String dealId) {
        this.orderId = orderId;
        this.dealId = dealId;
    }

	@Override
	protected Class<GetPayStatusResult> getResultClass() {
		return GetPayStatusResult.class;
	}

	@Override
	public SessionType getSessionType() {
		return SessionType.Personal;
	}

	@Override
	public String getUrl() {
		return "/buspay/queryPayResult.do";
	}

}
