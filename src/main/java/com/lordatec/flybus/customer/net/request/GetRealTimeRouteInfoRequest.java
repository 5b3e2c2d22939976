/*
 * Asks for the live state of one route shift, identified only by its shift id, under the
 * Enterprise session. The answer is a GetRealTimeRouteInfoResult.
 */
package com.lordatec.flybus.customer.net.request;

import com.google.gson.annotations.Expose;
import com.lordatec.common.net.request.AbsRTRequest.SessionType;
import com.lordatec.common.net.request.RTJSONRequest;

public class GetRealTimeRouteInfoRequest extends RTJSONRequest<GetRealTimeRouteInfoResult> {
	
	/**
	 * The only field sent; there is no setter, so the shift is fixed once constructed.
	 */
	@Expose
	private int routeShiftId;
	
	public GetRealTimeRouteInfoRequest(int routeShiftId) {
		this.routeShiftId = routeShiftId;
	}

	@Override
	protected Class<GetRealTimeRouteInfoResult> getResultClass() {
		return GetRealTimeRouteInfoResult.class;
	}

	@Override
	public SessionType getSessionType() {
		return SessionType.Enterprise;
	}

	@Override
	public String getUrl() {
		return "/bususer/getRealTimeRouteInfo.do";
	}

}
