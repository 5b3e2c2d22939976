/*
 * Fetches the custom route list from /bususer/myCustomized.do under the Personal session,
 * declaring no request fields of its own, and expects a list of CustomizedRouteInfo back.
 */
package com.lordatec.flybus.customer.net.request;

import com.google.gson.reflect.TypeToken;
import com.lordatec.common.net.request.AbsRTRequest.SessionType;
import com.lordatec.common.net.request.RTJSONRequest;
import com.lordatec.flybus.customer.model.CustomizedRouteInfo;

import java.lang.reflect.Type;
import java.util.List;

public class CustomizedRouteRequest extends RTJSONRequest<List<CustomizedRouteInfo>> {
	
	@Override
	protected Class<List<CustomizedRouteInfo>> getResultClass() {
		return null;
	}
	
	/**
	 * A TypeToken keeps the list's element type, which a Class object cannot.
	 */
	@Override
	protected Type getResultType() {
		return new TypeToken<List<CustomizedRouteInfo>>(){}.getType();
	}

	@Override
	public SessionType getSessionType() {
		return SessionType.Personal;
	}

	@Override
	public String getUrl() {
		return "/bususer/myCustomized.do";
	}

}
