/*
 * Lazily creates one shared executor that sends the personal ticket-statistics request through an
 * RTNetRequestHandler it builds for itself. execute returns the handler's response directly. The
 * nested UserInfoRequest supplies the endpoint path, the class the result is read into and the
 * session type.
 */
package com.lordatec.flybus.customer.net.api;

import android.content.Context;

import com.lordatec.common.net.handler.RTNetRequestHandler;
import com.lordatec.common.net.request.AbsRTRequest.SessionType;
import com.lordatec.common.net.request.RTJSONRequest;
import com.lordatec.common.net.response.RTResponse;
import com.lordatec.flybus.customer.net.request.GetUserInfoResponse;

/**
 * 同步个人信息的请求执行者（单例），与ApiService共用RTNetRequestHandler
 */
public class RequestExecutor {

	private static RequestExecutor instance;

	private RTNetRequestHandler requestHandler;

	private RequestExecutor(Context context) {
		this.requestHandler = new RTNetRequestHandler(context);
	}

	/**
	 * The application context is kept, as in ApiService.
	 */
	public static synchronized RequestExecutor getInstance(Context context) {
		// The method is synchronized, so racing first calls still create only one instance.
		if (instance == null) {
			// The instance lives in a static field for the whole process, so it keeps only the
			// application context.
			instance = new RequestExecutor(context.getApplicationContext());
		}
		return instance;
	}

	/**
	 * 获取个人车票统计(当天车票、线路总数、车票总数)
	 */
	public RTResponse<GetUserInfoResponse> execute() {
		return requestHandler.handle(new UserInfoRequest());
	}

	/**
	 * The user info request read as ticket counts. No body fields.
	 */
	static class UserInfoRequest extends RTJSONRequest<GetUserInfoResponse> {

		@Override
		protected Class<GetUserInfoResponse> getResultClass() {
			return GetUserInfoResponse.class;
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
}
