/*
 * Requests short summaries for one or more pushed messages in a single call, under the Enterprise
 * session, and expects a GetPushMessageSimpleResult back.
 */
package com.lordatec.flybus.customer.net.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lordatec.common.net.request.AbsRTRequest.SessionType;
import com.lordatec.common.net.request.RTJSONRequest;

public class GetPushMessageSimpleRequest extends RTJSONRequest<GetPushMessageSimpleResult> {
	
	@Expose
	@SerializedName("msgIds")
	private int[] messageIds;

	/**
	 * The varargs array is stored as is: calling with no ids sends an empty array, and passing an
	 * existing int[] keeps that same array.
	 */
	public GetPushMessageSimpleRequest(int... messageIds) {
		this.messageIds = messageIds;
	}

	@Override
	protected Class<GetPushMessageSimpleResult> getResultClass() {
		return GetPushMessageSimpleResult.class;
	}

	@Override
	public SessionType getSessionType() {
		return SessionType.Enterprise;
	}

	@Override
	public String getUrl() {
		return "/serve/getNewsBriefList.do";
	}

}
