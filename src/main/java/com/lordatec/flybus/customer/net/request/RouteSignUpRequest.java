package com.lordatec.flybus.customer.net.request;

import com.google.gson.annotations.Expose;
import com.lordatec.common.model.Poi;
import com.lordatec.common.net.request.AbsRTRequest.SessionType;
import com.lordatec.common.net.request.RTJSONRequest;

/**
 * Signs up for customized route customizedId on the personal session, with start and end points
 * copied from Poi objects.
 */
public class RouteSignUpRequest extends RTJSONRequest<RouteSignUpResult> {
	@Expose
	private int customizedId;

	/**
	 * The JSON names differ from RouteSearchParam's, for example startAddress versus
	 * startAddressName, so the two bodies cannot share one mapping.
	 */
	@Expose
	private String startAddress;

	@Expose
	private String startDetailAddress;

	/**
	 * Boxed so that a missing point stays null rather than 0.0. The same holds for the other
	 * coordinate fields.
	 */
	@Expose
	private Double startLat;

	@Expose
	private Double startLon;

	@Expose
	private String endAddress;

	@Expose
	private String endDetailAddress;

	@Expose
	private Double endLat;

	@Expose
	private Double endLon;
	
	/**
	 * customizedId is always set. A null Poi leaves that side's address, detail and coordinates
	 * null, while the other side is still filled.
	 */
	public RouteSignUpRequest(int customizedId, Poi startPoi, Poi endPoi) {
		this.customizedId = customizedId;
    	if (startPoi != null) {
    		this.startAddress = startPoi.getTitle();
    		this.startDetailAddress = startPoi.getAddress();
    		this.startLat = startPoi.getLatitude();
    		this.startLon = startPoi.getLongitude();
    	}
    	
    	if (endPoi != null) {
    		this.endAddress = endPoi.getTitle();
    		this.endDetailAddress = endPoi.getAddress();
    		this.endLat = endPoi.getLatitude();
    		this.endLon = endPoi.getLongitude();
    	}
	}

	/**
	 * @return the customizedId
	 */
	public int getCustomizedId() {
		return customizedId;
	}

	/**
	 * @return the endAddress
	 */
	public String getEndAddress() {
		return endAddress;
	}

	/**
	 * @return the endDetailAddress
	 */
	public String getEndDetailAddress() {
		return endDetailAddress;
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

	/* (non-Javadoc)
	 * @see com.lordatec.common.net.request.RTJSONRequest#getResultClass()
	 */
	@Override
	protected Class<RouteSignUpResult> getResultClass() {
		return RouteSignUpResult.class;
	}

	/* (non-Javadoc)
	 * @see com.lordatec.common.net.request.AbsRTRequest#getSessionType()
	 */
	@Override
	public SessionType getSessionType() {
		return SessionType.Personal;
	}

	/**
	 * @return the startAddress
	 */
	public String getStartAddress() {
		return startAddress;
	}

	/**
	 * @return the startDetailAddress
	 */
	public String getStartDetailAddress() {
		return startDetailAddress;
	}

	/**
	 * @return the startLat
	 */
	public double getStartLat() {
		// Throws NullPointerException while startLat is null, for example after a null startPoi.
		// getStartLon behaves the same.
		return startLat;
	}

	/**
	 * @return the startLon
	 */
	public double getStartLon() {
		return startLon;
	}

	/* (non-Javadoc)
	 * @see com.lordatec.common.net.request.AbsRTRequest#getUrl()
	 */
	@Override
	public String getUrl() {
		return "/bususer/signUp.do";
	}

	/**
	 * @param customizedId the customizedId to set
	 */
	public void setCustomizedId(int customizedId) {
		this.customizedId = customizedId;
	}

	/**
	 * @param endAddress the endAddress to set
	 */
	public void setEndAddress(String endAddress) {
		this.endAddress = endAddress;
	}

	/**
	 * @param endDetailAddress the endDetailAddress to set
	 */
	public void setEndDetailAddress(String endDetailAddress) {
		this.endDetailAddress = endDetailAddress;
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
	 * @param startAddress the startAddress to set
	 */
	public void setStartAddress(String startAddress) {
		this.startAddress = startAddress;
	}

	/**
	 * @param startDetailAddress the startDetailAddress to set
	 */
	public void setStartDetailAddress(String startDetailAddress) {
		this.startDetailAddress = startDetailAddress;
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
