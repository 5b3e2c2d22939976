/*
 * Fetches the signed-in user's profile as a UserInfo under the Personal session, sending no fields
 * of its own.
 */
package com.lordatec.flybus.customer.net.request;

import com.lordatec.common.net.request.AbsRTRequest.SessionType;
import com.lordatec.common.net.request.RTJSONRequest;
import com.lordatec.flybus.customer.model.UserInfo;

public class GetUserInfoRequest extends RTJSONRequest<UserInfo> {

	@Override
	protected Class<UserInfo> getResultClass() {
		return UserInfo.class;
	}

	@Override
	public SessionType getSessionType() {
		return SessionType.Personal;
	}

	@Override
	public String getUrl() {
		return "/bususer/getUserInfo.do";
	}

}
