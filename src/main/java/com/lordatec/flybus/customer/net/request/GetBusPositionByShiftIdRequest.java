/*
 * Requests the position of the bus on one route shift from the get-bus-position endpoint under the
 * personal session and parses the reply into a single Bus.
 */
package com.lordatec.flybus.customer.net.request;

import com.google.gson.annotations.Expose;
import com.lordatec.common.net.request.AbsRTRequest.SessionType;
import com.lordatec.common.net.request.RTJSONRequest;
import com.lordatec.flybus.customer.model.Bus;

public class GetBusPositionByShiftIdRequest extends RTJSONRequest<Bus> {

	/**
	 * 班次Id
	 */
	@Expose
	private int routeShiftId;

	/**
	 * The shift id is stored without any check.
	 */
	public GetBusPositionByShiftIdRequest(int routeShiftId) {
		super();
		this.routeShiftId = routeShiftId;
	}

	@Override
	protected Class<Bus> getResultClass() {
		return Bus.class;
	}

	@Override
	public SessionType getSessionType() {
		return SessionType.Personal;
	}

	@Override
	public String getUrl() {
		return "/bususer/getBusPosition.do";
	}
}
