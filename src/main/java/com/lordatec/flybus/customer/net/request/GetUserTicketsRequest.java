/*
 * Requests a page of the user's tickets under the Personal session, filled in through setters
 * after the no-argument constructor. Page, size and sort have initial values, the start time is
 * optional, and the generic result list type is given by a TypeToken.
 */
package com.lordatec.flybus.customer.net.request;

import com.google.gson.annotations.Expose;
import com.google.gson.reflect.TypeToken;
import com.lordatec.common.net.request.AbsRTRequest.SessionType;
import com.lordatec.common.net.request.RTJSONRequest;
import com.lordatec.flybus.customer.model.Ticket;

import java.lang.reflect.Type;
import java.util.List;

public class GetUserTicketsRequest extends RTJSONRequest<List<Ticket>> {
	
	/**
	 * Paging starts at 1 with 30 per page unless setPage or setPageSize changes it.
	 */
	@Expose
	private int page = 1;
	@Expose
	private int pageSize = 30;
	@Expose
	private int sort = 1;
	/**
	 * Start is a boxed Long and may stay null, so Gson's defaults omit it; end is a primitive
	 * long, so 0 is sent when setEndTime is never called.
	 */
	@Expose
	private Long startTime;
	@Expose
	private long endTime;
	
	public GetUserTicketsRequest() { }

	/**
	 * Null because a parameterized list has no Class literal; getResultType provides the element
	 * type.
	 */
	@Override
	protected Class<List<Ticket>> getResultClass() {
		return null;
	}

	@Override
	protected Type getResultType() {
		return new TypeToken<List<Ticket>>() { }.getType();
	}

	@Override
	public SessionType getSessionType() {
		return SessionType.Personal;
	}

	@Override
	public String getUrl() {
		return "/bususer/getUserTickets.do";
	}

	public void setEndTime(long endTime) {
		this.endTime = endTime;
	}

	public void setPage(int page) {
		this.page = page;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public void setSort(int sort) {
		this.sort = sort;
	}

	public void setStartTime(Long startTime) {
		this.startTime = startTime;
	}

}
