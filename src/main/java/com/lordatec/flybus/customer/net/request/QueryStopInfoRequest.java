/*
 * Builds a fuzzy stop lookup that sends the user's text under the JSON name input and expects a
 * list of Poi back. The result type comes from getResultType, not getResultClass.
 */
package com.lordatec.flybus.customer.net.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.lordatec.common.model.Poi;
import com.lordatec.common.net.request.AbsRTRequest.SessionType;
import com.lordatec.common.net.request.RTJSONRequest;

import java.lang.reflect.Type;
import java.util.List;

public class QueryStopInfoRequest extends RTJSONRequest<List<Poi>> {
	@SerializedName("input")
	@Expose
	private String keyword;

	public QueryStopInfoRequest(String keyword) {
		this.keyword = keyword;
	}

	@Override
	protected Class<List<Poi>> getResultClass() {
		return null;
	}

	@Override
	protected Type getResultType() {
		// A Class literal cannot carry the Poi element type of a List, because of erasure. The
		// anonymous TypeToken subclass keeps the full List<Poi> type so Gson can build Poi
		// elements.
		return new TypeToken<List<Poi>>() {
		}.getType();
	}

	@Override
	public SessionType getSessionType() {
		return SessionType.Enterprise;
	}

	@Override
	public String getUrl() {
		return "/bususer/fuzzyQueryStopInfo.do";
	}

}
