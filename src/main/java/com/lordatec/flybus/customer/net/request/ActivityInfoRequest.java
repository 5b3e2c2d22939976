/*
 * Checks activities by sending their numbers as the activityNums array to
 * /bususer/activityNumsCheck.do under the Personal session; the reply is a list of
 * ActivityInfosResult.
 */
package com.lordatec.flybus.customer.net.request;

import com.google.gson.annotations.Expose;
import com.google.gson.reflect.TypeToken;
import com.lordatec.common.net.request.AbsRTRequest.SessionType;
import com.lordatec.common.net.request.RTJSONRequest;

import java.lang.reflect.Type;
import java.util.List;

public class ActivityInfoRequest extends RTJSONRequest<List<ActivityInfosResult>> {
	
	@Expose
	private String[] activityNums;

	/**
	 * The varargs array is stored as given, so later writes to the caller's array change what is
	 * sent; a call with no arguments stores an empty array.
	 */
	public ActivityInfoRequest(String... activityNums) {
		this.activityNums = activityNums;
	}

	public String[] getActivityNums() {
		return activityNums;
	}

	@Override
	protected Class<List<ActivityInfosResult>> getResultClass() {
		return null;
	}
	
	/**
	 * The list type comes from a Gson TypeToken because a Class object cannot carry the element
	 * type, which is also why getResultClass returns null.
	 */
	@Override
	protected Type getResultType() {
		return new TypeToken<List<ActivityInfosResult>>(){}.getType();
	}

	@Override
	public SessionType getSessionType() {
		return SessionType.Personal;
	}

	@Override
	public String getUrl() {
		return "/bususer/activityNumsCheck.do";
	}

	public void setActivityNums(String[] activityNums) {
		this.activityNums = activityNums;
	}

}
