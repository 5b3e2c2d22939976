package com.lordatec.flybus.customer.net.request;

import com.google.gson.annotations.Expose;
import com.lordatec.common.model.Poi;

/**
 * JSON body for a route search. Start and end are copied from Poi objects, and either side may be
 * left unset.
 */
public class RouteSearchParam {
	@Expose
	private String startAddressName;
	
	@Expose
	private String startAddressDetail;
	
	/**
	 * Boxed so that a missing point stays null instead of 0.0, which would be a real coordinate.
	 * The same holds for the other coordinate fields.
	 */
	@Expose
	private Double startLat;
	
	@Expose
	private Double startLon;
	
	@Expose
	private String endAddressName;
	
	@Expose
	private String endAddressDetail;
	
	@Expose
	private Double endLat;
	
	@Expose
	private Double endLon;
	
	/**
	 * Stays 0 unless setLimit is called, and 0 is sent as-is.
	 */
	@Expose
	private int limit;
	
	/**
	 * This default is sent unless setSearchType changes it.
	 */
	@Expose
	private int searchType = 2;
	
	/**
	 * This default is sent unless setRouteWorkType changes it.
	 */
	@Expose
	private int routeWorkType = 6;
	
	/**
	 * A null Poi leaves that side's name, detail and coordinates null, while the other side is
	 * still filled.
	 */
	public RouteSearchParam(Poi startPoi, Poi endPoi) {
    	if (startPoi != null) {
    		this.startAddressName = startPoi.getTitle();
    		this.startAddressDetail = startPoi.getAddress();
    		this.startLat = startPoi.getLatitude();
    		this.startLon = startPoi.getLongitude();
    	}
    	
    	if (endPoi != null) {
    		this.endAddressName = endPoi.getTitle();
    		this.endAddressDetail = endPoi.getAddress();
    		this.endLat = endPoi.getLatitude();
    		this.endLon = endPoi.getLongitude();
    	}
	}

	/**
	 * @return the endAddressDetail
	 */
	public String getEndAddressDetail() {
		return endAddressDetail;
	}

	/**
	 * @return the endAddressName
	 */
	public String getEndAddressName() {
		return endAddressName;
	}

	/**
	 * @return the endLat
	 */
	public double getEndLat() {
		// Unboxes the field, so this throws NullPointerException while endLat is null, as after a
		// null endPoi with no setEndLat call. getEndLon behaves the same.
		return endLat;
	}

	/**
	 * @return the endLon
	 */
	public double getEndLon() {
		return endLon;
	}

	/**
	 * @return the limit
	 */
	public int getLimit() {
		return limit;
	}

	/**
	 * @return the routeWorkType
	 */
	public int getRouteWorkType() {
		return routeWorkType;
	}

	/**
	 * @return the searchType
	 */
	public int getSearchType() {
		return searchType;
	}

	/**
	 * @return the startAddressDetail
	 */
	public String getStartAddressDetail() {
		return startAddressDetail;
	}

	/**
	 * @return the startAddressName
	 */
	public String getStartAddressName() {
		return startAddressName;
	}

	/**
	 * @return the startLat
	 */
	public double getStartLat() {
		// Throws NullPointerException while startLat is null, for example when startPoi was null.
		// getStartLon behaves the same.
		return startLat;
	}

	/**
	 * @return the startLon
	 */
	public double getStartLon() {
		return startLon;
	}

	/**
	 * @param endAddressDetail the endAddressDetail to set
	 */
	public void setEndAddressDetail(String endAddressDetail) {
		this.endAddressDetail = endAddressDetail;
	}

	/**
	 * @param endAddressName the endAddressName to set
	 */
	public void setEndAddressName(String endAddressName) {
		this.endAddressName = endAddressName;
	}

	/**
	 * @param endLat the endLat to set
	 */
	public void setEndLat(double endLat) {
		this.endLat = endLat;
	}

	/**
	 * @param endLon the endLon to set
	 */
	public void setEndLon(double endLon) {
		this.endLon = endLon;
	}

	/**
	 * @param limit the limit to set
	 */
	public void setLimit(int limit) {
		this.limit = limit;
	}

	/**
	 * @param routeWorkType the routeWorkType to set
	 */
	public void setRouteWorkType(int routeWorkType) {
		this.routeWorkType = routeWorkType;
	}

	/**
	 * @param searchType the searchType to set
	 */
	public void setSearchType(int searchType) {
		this.searchType = searchType;
	}

	/**
	 * @param startAddressDetail the startAddressDetail to set
	 */
	public void setStartAddressDetail(String startAddressDetail) {
		this.startAddressDetail = startAddressDetail;
	}

	/**
	 * @param startAddressName the startAddressName to set
	 */
	public void setStartAddressName(String startAddressName) {
		this.startAddressName = startAddressName;
	}

	/**
	 * @param startLat the startLat to set
	 */
	public void setStartLat(double startLat) {
		this.startLat = startLat;
	}

	/**
	 * @param startLon the startLon to set
	 */
	public void setStartLon(double startLon) {
		this.startLon = startLon;
	}

}
