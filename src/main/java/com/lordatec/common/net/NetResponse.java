package com.lordatec.common.net;

import java.util.Map;

/**
 * HTTP response as the stack received it: status code, body and headers.
 */
public class NetResponse {
	private int statusCode;
	private byte[] data;
	private Map<String, String> headers;

	public NetResponse(int statusCode, byte[] data, Map<String, String> headers) {
		this.statusCode = statusCode;
		this.data = data;
		this.headers = headers;
	}

	public byte[] getData() {
		return data;
	}

	public Map<String, String> getHeaders() {
		return headers;
	}
}
