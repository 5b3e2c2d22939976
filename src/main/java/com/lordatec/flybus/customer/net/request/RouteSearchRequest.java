/*
 * Posts a route search under the Enterprise session by default, parses the reply into
 * RouteSearchResult, and takes its body from the wrapped RouteSearchParam. pageSize and
 * sessionType are not exposed, so they do not form part of that body.
 */
package com.lordatec.flybus.customer.net.request;

import com.lordatec.common.net.request.AbsRTRequest.SessionType;
import com.lordatec.common.net.request.RTJSONRequest;

public class RouteSearchRequest extends RTJSONRequest<RouteSearchResult> {
	private RouteSearchParam routeSearchParam;
	private Integer pageSize;
	/**
	 * Unlike the fixed session types in the other requests, this one can be changed through
	 * setSessionType before sending.
	 */
	private SessionType sessionType = SessionType.Enterprise;
	
	public RouteSearchRequest(RouteSearchParam routeSearchParam) {
		this.routeSearchParam = routeSearchParam;
	}
	
	@Override
	protected Object getJsonEntity() {
		// The param object is returned instead of this request's own fields, so its start and end
		// coordinates, limit and type codes make up the JSON.
		return routeSearchParam;
	}

	/**
	 * @return the pageSize
	 */
	public Integer getPageSize() {
		return pageSize;
	}

	@Override
	protected Class<RouteSearchResult> getResultClass() {
		return RouteSearchResult.class;
	}

	@Override
	public SessionType getSessionType() {
		return sessionType;
	}

	@Override
	public String getUrl() {
		return "/bususer/search.do";
	}

	/**
	 * @param pageSize the pageSize to set
	 */
	public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
	}

	/**
	 * @param sessionType the sessionType to set
	 */
	public void setSessionType(SessionType sessionType) {
		this.sessionType = sessionType;
	}

}
