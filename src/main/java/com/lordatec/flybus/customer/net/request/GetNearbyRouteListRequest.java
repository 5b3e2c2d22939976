/*
 * Builds the paged request for routes near a point and expects a list of Route back. Callers
 * either take the defaults (page 1, 30 per page, no position) or pass page, size, position,
 * distance and experience flag to the six-argument constructor, then adjust through the setters
 * before the request is sent. The Enterprise session is used, and the result type comes from a
 * TypeToken because a generic list has no Class object.
 */
package com.lordatec.flybus.customer.net.request;

import com.google.gson.annotations.Expose;
import com.google.gson.reflect.TypeToken;
import com.lordatec.common.net.request.AbsRTRequest.SessionType;
import com.lordatec.common.net.request.RTJSONRequest;
import com.lordatec.flybus.customer.model.Route;

import java.lang.reflect.Type;
import java.util.List;

public class GetNearbyRouteListRequest extends RTJSONRequest<List<Route>> {
	
	/**
	 * Paging starts at 1, not 0; a caller stepping through pages must increment this from that
	 * base.
	 */
	@Expose
	private int page = 1;
	@Expose
	private int pageSize = 30;
	/**
	 * Neither constructor sets this value or recordType, so both keep these initial values unless
	 * setRouteType or setRecordType is called.
	 */
	@Expose
	private int routeWorkType = 6;
	@Expose
	private int isExperience = 2;
	@Expose
	private int recordType = 2;
	
	/**
	 * Boxed types let position and distance stay null; Gson leaves null fields out of the JSON by
	 * default, so the no-argument request carries no location.
	 */
	@Expose
	private Double lat;
	@Expose
	private Double lon;
	@Expose
	private Integer distance;
	
	public GetNearbyRouteListRequest() { }
	
	public GetNearbyRouteListRequest(int page, int pageSize, Double lat, Double lon, Integer distance, int isExperience) {
		this.page = page;
		this.pageSize = pageSize;
		this.lat = lat;
		this.lon = lon;
		this.distance = distance;
		this.isExperience = isExperience;
	}

	public Integer getDistance() {
		return distance;
	}

	public int getIsExperience() {
		return isExperience;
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

	public int getRecordType() {
		return recordType;
	}

	/**
	 * A parameterized List<Route> cannot be written as a Class literal, so this returns null and
	 * the full type is given by getResultType.
	 */
	@Override
	protected Class<List<Route>> getResultClass() {
		return null;
	}

	@Override
	protected Type getResultType() {
		return new TypeToken<List<Route>>() { }.getType();
	}

	/**
	 * The getter and setRouteType use a different name from the field; the JSON key is still
	 * routeWorkType.
	 */
	public int getRouteType() {
		return routeWorkType;
	}

	@Override
	public SessionType getSessionType() {
		return SessionType.Enterprise;
	}

	@Override
	public String getUrl() {
		return "/bususer/nearbyRoute.do";
	}

	public void setDistance(Integer distance) {
		this.distance = distance;
	}

	public void setIsExperience(int isExperience) {
		this.isExperience = isExperience;
	}

	public void setLat(Double lat) {
		this.lat = lat;
	}

	public void setLon(Double lon) {
		this.lon = lon;
	}

	public void setPage(int page) {
		this.page = page;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public void setRecordType(int recordType) {
		this.recordType = recordType;
	}

	public void setRouteType(int routeWorkType) {
		this.routeWorkType = routeWorkType;
	}

}
