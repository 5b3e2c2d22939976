/*
 * Fetches the host and port of the push server under the Enterprise session. It replaces the usual
 * result parsing with its own, reading two JSON fields into an InetSocketAddress.
 */
package com.lordatec.flybus.customer.net.request;

import com.lordatec.common.net.request.AbsRTRequest.SessionType;
import com.lordatec.common.net.request.RTJSONRequest;

import java.net.InetSocketAddress;

import org.json.JSONObject;

public class GetPushHostRequest extends RTJSONRequest<InetSocketAddress> {

	@Override
	protected Class<InetSocketAddress> getResultClass() {
		return InetSocketAddress.class;
	}

	@Override
	public SessionType getSessionType() {
		return SessionType.Enterprise;
	}

	@Override
	public String getUrl() {
		return "/serve/optServer.do";
	}

	/**
	 * Reads serverIP and port from the data object; a missing key, a non-numeric port, or a port
	 * outside 0 to 65535 throws, and every such failure is rethrown unchecked.
	 */
	@Override
	protected InetSocketAddress parseData(int code, String data) {
		try {
			JSONObject object = new JSONObject(data);
			return new InetSocketAddress(object.getString("serverIP"), object.getInt("port"));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

}
