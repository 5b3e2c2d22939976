/*
 * Asks /bususer/getRegionDict.do for the region list under the Enterprise session, with no request
 * fields, and reads the reply as a list of FastSearchResult.
 */
package com.lordatec.flybus.customer.net.request;

import com.google.gson.reflect.TypeToken;
import com.lordatec.common.net.request.AbsRTRequest.SessionType;
import com.lordatec.common.net.request.RTJSONRequest;

import java.lang.reflect.Type;
import java.util.List;

public class FastSearchRequest extends RTJSONRequest<List<FastSearchResult>> {

	@Override
	protected Class<List<FastSearchResult>> getResultClass() {
		return null;
	}
	
	/**
	 * getResultClass returns null, so parsing relies on this generic type instead.
	 */
	@Override
	protected Type getResultType() {
		return new TypeToken<List<FastSearchResult>>(){}.getType();
	}

	@Override
	public SessionType getSessionType() {
		return SessionType.Enterprise;
	}

	@Override
	public String getUrl() {
		return "/bususer/getRegionDict.do";
	}

}
