/*
 * Pages through one company's routes from the get-company-route endpoint under the personal
 * session, sending the user's latitude and longitude along with the page settings. The reply is a
 * generic List<Route>, so getResultClass returns null and getResultType gives the Gson type token.
 */
package com.lordatec.flybus.customer.net.request;

import com.google.gson.annotations.Expose;
import com.google.gson.reflect.TypeToken;
import com.lordatec.common.net.request.AbsRTRequest.SessionType;
import com.lordatec.common.net.request.RTJSONRequest;
import com.lordatec.flybus.customer.model.Route;

import java.lang.reflect.Type;
import java.util.List;

public class GetCompanyRouteRequest extends RTJSONRequest<List<Route>> {
	/**
	 * 页码
	 */
	@Expose
	private int		page		= 1;
	/**
	 * 每页最大数
	 */
	@Expose
	private int		pageSize	= 30;
	/**
	 * 企业id
	 */
	@Expose
	private int		companyId	= 2;
	/**
	 * 用户所在纬度
	 */
	@Expose
	private Double	lat;
	/**
	 * 用户所在经度
	 */
	@Expose
	private Double	lon;

	/**
	 * This is the only constructor and it sets every field, so the field defaults of page 1, size
	 * 30 and company 2 never reach a request.
	 */
	public GetCompanyRouteRequest(int page, int pageSize, int companyId, Double lat, Double lon) {
		super();
		this. page = page;
		this. pageSize = pageSize;
		this. companyId = companyId;
		// lat and lon are boxed and may be null.
		this. lat = lat;
		this. lon = lon;
	}

	public int getCompanyId() {
		return companyId;
	}

	public Double getLat() {
		return lat;
	}

	public Double getLon() {
		return lon;
	}

	public int getPage() {
		return page;
	}

	public int getPageSize() {
		return pageSize;
	}

	@Override
	protected Class<List<Route>> getResultClass() {
		return null;
	}

	@Override
	protected Type getResultType() {
		return new TypeToken<List<Route>>() {
		}.getType();
	}

	@Override
	public SessionType getSessionType() {
		return SessionType.Personal;
	}

	@Override
	public String getUrl() {
		return "/bususer/getCompanyRoute.do";
	}

	public void setCompanyId(int companyId) {
		this. companyId = companyId;
	}

	/**
	 * The setters let a caller update the location or page before the request is sent.
	 */
	public void setLat(Double lat) {
		this. lat = lat;
	}

	public void setLon(Double lon) {
		this. lon = lon;
	}

	public void setPage(int page) {
		this. page = page;
	}

	public void setPageSize(int pageSize) {
		this. pageSize = pageSize;
	}
}
