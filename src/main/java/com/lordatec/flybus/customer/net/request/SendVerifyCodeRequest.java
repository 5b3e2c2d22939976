/*
 * Asks the server to send a verification code to a phone number, under the Enterprise session. The
 * reply body is not parsed into a model.
 */
package com.lordatec.flybus.customer.net.request;

import com.google.gson.annotations.Expose;
import com.lordatec.common.net.request.AbsRTRequest.SessionType;
import com.lordatec.common.net.request.RTJSONRequest;

public class SendVerifyCodeRequest extends RTJSONRequest<Void> {
	@Expose
	private int type = 6;

	@Expose
	private String phoneNum;

	public SendVerifyCodeRequest(String phoneNum) {
		this.phoneNum = phoneNum;
	}

	@Override
	protected Class<Void> getResultClass() {
		return Void.class;
	}

	@Override
	public SessionType getSessionType() {
		return SessionType.Enterprise;
	}

	@Override
	public String getUrl() {
		return "/user/sendCode.do";
	}

}
