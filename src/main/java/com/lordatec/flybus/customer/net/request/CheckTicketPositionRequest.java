/*
 * Sends a ticket ID with a list of GPS point strings to /bususer/checkTicketWithPosition.do under
 * the Personal session; the reply is a CheckTicketPositionResponse.
 */
package com.lordatec.flybus.customer.net.request;

import com.google.gson.annotations.Expose;
import com.lordatec.common.net.request.AbsRTRequest.SessionType;
import com.lordatec.common.net.request.RTJSONRequest;

import java.util.List;

public class CheckTicketPositionRequest extends RTJSONRequest<CheckTicketPositionResponse> {

	@Expose
	private List<String> gpspoints;

	@Expose
	private int ticketId;

	/**
	 * Keeps the caller's list reference, not a copy, so edits to that list before sending change
	 * the payload.
	 */
	public CheckTicketPositionRequest(int ticketId, List<String> gpspoints) {
		this.gpspoints = gpspoints;
		this.ticketId = ticketId;
	}

	@Override
	protected Class<CheckTicketPositionResponse> getResultClass() {
		return CheckTicketPositionResponse.class;
	}

	@Override
	public SessionType getSessionType() {
		return SessionType.Personal;
	}

	@Override
	public String getUrl() {
		return "/bususer/checkTicketWithPosition.do";
	}
}
