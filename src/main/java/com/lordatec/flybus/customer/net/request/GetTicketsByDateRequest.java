/*
 * Requests the user's tickets grouped by date over an optional start and end, under the Personal
 * session. The answer is a list of DateContainer, whose generic type is supplied through a
 * TypeToken.
 */
package com.lordatec.flybus.customer.net.request;

import com.google.gson.annotations.Expose;
import com.google.gson.reflect.TypeToken;
import com.lordatec.common.net.request.AbsRTRequest.SessionType;
import com.lordatec.common.net.request.RTJSONRequest;
import com.lordatec.flybus.customer.model.DateContainer;

import java.lang.reflect.Type;
import java.util.List;

public class GetTicketsByDateRequest extends RTJSONRequest<List<DateContainer>> {
	
	/**
	 * Boxed so the no-argument constructor can leave both bounds null; Gson's defaults then leave
	 * them out of the body.
	 */
	@Expose
	private Long startDate;
	@Expose
	private Long endDate;
	
	public GetTicketsByDateRequest() { }
	
	public GetTicketsByDateRequest(Long startDate, Long endDate) {
		this.startDate = startDate;
		this.endDate = endDate;
	}

	/**
	 * Null because List<DateContainer> has no Class literal; getResultType supplies the full
	 * generic type.
	 */
	@Override
	protected Class<List<DateContainer>> getResultClass() {
		return null;
	}

	@Override
	protected Type getResultType() {
		return new TypeToken<List<DateContainer>>() { }.getType();
	}

	@Override
	public SessionType getSessionType() {
		return SessionType.Personal;
	}

	@Override
	public String getUrl() {
		return "/bususer/getTicektsByDate.do";
	}

}
