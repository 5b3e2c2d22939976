/*
 * Pages through the user's tickets from the get-my-ticket-list endpoint under the personal
 * session, starting at page 1 with 30 per page. The reply is a generic List<TicketDetail>, so
 * getResultType supplies the Gson type token while getResultClass returns null.
 */
package com.lordatec.flybus.customer.net.request;

import com.google.gson.annotations.Expose;
import com.google.gson.reflect.TypeToken;
import com.lordatec.common.net.request.AbsRTRequest.SessionType;
import com.lordatec.common.net.request.RTJSONRequest;
import com.lordatec.flybus.customer.model.TicketDetail;

import java.lang.reflect.Type;
import java.util.List;

public class GetMyTicketListRequest extends RTJSONRequest<List<TicketDetail>> {
	/**
	 * Integer,查询页[可选，默认为1]
	 */
	@Expose
	private Integer page		= 1;

	/**
	 * Integer，每页最大数[可选，默认为30]
	 */
	@Expose
	private Integer pageSize	= 30;

	/**
	 * Unboxes the Integer field, which cannot be null because it is only ever set from int values.
	 */
	public int getPage() {
		return page;
	}

	public int getPageSize() {
		return pageSize;
	}

	@Override
	protected Class<List<TicketDetail>> getResultClass() {
		return null;
	}

	@Override
	protected Type getResultType() {
		return new TypeToken<List<TicketDetail>>() {
		}.getType();
	}

	@Override
	public SessionType getSessionType() {
		return SessionType.Personal;
	}

	@Override
	public String getUrl() {
		return "/bususer/getMyTicketList.do";
	}

	public void setPage(int page) {
		this. page = page;
	}

	public void setPageSize(int pageSize) {
		this. pageSize = pageSize;
	}

}
