/*
 * Asks the get-my-ticket-detail endpoint, under the personal session, for the tickets that match
 * one start time and a pair of boarding and alighting stop ids. The reply is a generic
 * List<Ticket>, so getResultClass returns null and getResultType hands Gson the type token.
 */
package com.lordatec.flybus.customer.net.request;

import com.google.gson.annotations.Expose;
import com.google.gson.reflect.TypeToken;
import com.lordatec.common.net.request.AbsRTRequest.SessionType;
import com.lordatec.common.net.request.RTJSONRequest;
import com.lordatec.flybus.customer.model.Ticket;

import java.lang.reflect.Type;
import java.util.List;

public class GetMyTicketDetailRequest extends RTJSONRequest<List<Ticket>> {
	/**
	 * 车次
	 */
	@Expose
	private int startTime;
	/**
	 * 上车站点Id
	 */
	@Expose
	private int getOnStopId;
	/**
	 * 下车站点Id
	 */
	@Expose
	private int getOffStopId;

	/**
	 * The three ids are stored as given, and there are no setters, so they stay fixed after
	 * construction.
	 */
	public GetMyTicketDetailRequest(int startTime, int getOnStopId, int getOffStopId) {
		super();
		this. startTime = startTime;
		this. getOnStopId = getOnStopId;
		this. getOffStopId = getOffStopId;
	}

	@Override
	protected Class<List<Ticket>> getResultClass() {
		return null;
	}

	@Override
	protected Type getResultType() {
		return new TypeToken<List<Ticket>>() {
		}.getType();
	}

	@Override
	public SessionType getSessionType() {
		return SessionType.Personal;
	}

	@Override
	public String getUrl() {
		return "/bususer/getMyTicketDetail.do";
	}

}
