/*
 * Requests the full detail of one pushed message by id under the Enterprise session. The request
 * body carries the id and a fixed type value.
 */
package com.lordatec.flybus.customer.net.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lordatec.common.net.request.AbsRTRequest.SessionType;
import com.lordatec.common.net.request.RTJSONRequest;

public class GetPushMessageDetailRequest extends RTJSONRequest<GetPushMessageDetailResult> {
	
	/**
	 * This type has no setter and no constructor sets it, so every request sends the same value.
	 */
	@Expose
	private int type = 3;

	/**
	 * Sent to the server under the key msgId.
	 */
	@Expose
	@SerializedName("msgId")
	private int messageId;
	
	public GetPushMessageDetailRequest(int messageId) {
		this.messageId = messageId;
	}

	@Override
	protected Class<GetPushMessageDetailResult> getResultClass() {
		return GetPushMessageDetailResult.class;
	}

	@Override
	public SessionType getSessionType() {
		return SessionType.Enterprise;
	}

	@Override
	public String getUrl() {
		return "/serve/dyn/getDetailById.do";
	}

}
