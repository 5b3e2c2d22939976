/*
 * Sends feedback text with a category number to /bususer/advice.do under the Personal session; the
 * declared result type is Void.
 */
package com.lordatec.flybus.customer.net.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lordatec.common.net.request.AbsRTRequest.SessionType;
import com.lordatec.common.net.request.RTJSONRequest;

public class ComplaintRequest extends RTJSONRequest<Void> {

	/**
	 * Static, so Gson leaves it out of the JSON; it only feeds the one-argument constructor.
	 */
	private static final int DEFAULT_TYPE = 1;

    @SerializedName("content")
    @Expose
    private String complaintContent;

    /**
	 * 投诉类型:1-司机问题，2-线路问题，3-安全问题，4-体验问题，5-其他问题
	 */
    @SerializedName("type")
    @Expose
    private int complainType;

    /**
     * Delegates with DEFAULT_TYPE, so new ComplaintRequest(text) sends type 1.
     */
    public ComplaintRequest(String complaintContent) {
	this(complaintContent, DEFAULT_TYPE);
    }

    public ComplaintRequest(String complaintContent, int complainType) {
	this.complaintContent = complaintContent;
	this.complainType = complainType;
    }

    public int getComplainType() {
	return complainType;
    }

    public String getComplaintContent() {
	return complaintContent;
    }

    @Override
    protected Class<Void> getResultClass() {
	return Void.class;
    }

    @Override
    public SessionType getSessionType() {
	return SessionType.Personal;
    }

    @Override
    public String getUrl() {
	return "/bususer/advice.do";
    }

    /**
     * The setter names follow the JSON keys content and type rather than the field names.
     */
    public void setContent(String complaintContent) {
	this.complaintContent = complaintContent;
    }

    public void setType(int complainType) {
	this.complainType = complainType;
    }

	@Override
	public String toString() {
		return "ComplaintData [ComplaintContent=" + complaintContent
				+ ", complainType=" + complainType + "]";
	}

}
