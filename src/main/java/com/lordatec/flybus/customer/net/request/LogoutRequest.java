/*
 * Ends a session of whichever type the caller names, expecting no result data. It sends no request
 * fields, and its URL comes from NetConstants.EMPTY rather than a literal path.
 */
package com.lordatec.flybus.customer.net.request;

import com.lordatec.common.net.request.AbsRTRequest.SessionType;
import com.lordatec.common.net.request.RTJSONRequest;
import com.lordatec.flybus.customer.net.NetConstants;

public class LogoutRequest extends RTJSONRequest<Void> {
	
	private SessionType sessionType;
	
	public LogoutRequest(SessionType sessionType) {
		this.sessionType = sessionType;
	}

	@Override
	protected Class<Void> getResultClass() {
		return null;
	}

	@Override
	public SessionType getSessionType() {
		return sessionType;
	}

	@Override
	public String getUrl() {
		return NetConstants.EMPTY;
	}

}
