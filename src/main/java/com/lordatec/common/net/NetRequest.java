/*
 * Holds the URL, headers and raw body of an outgoing call. The method is always POST and the media
 * type always UTF-8 JSON, whatever the body holds. OkHttpClientStack reads these getters to build
 * the real request.
 */
package com.lordatec.common.net;

import java.util.Map;

public class NetRequest {
	public enum Method {
		GET, POST
	}

	private byte[] body;
	private String url;
	private Map<String, String> headers;

	public NetRequest(String url, Map<String, String> headers, byte[] body) {
		this.body = body;
		this.url = url;
		this.headers = headers;
	}

	public byte[] getBody() {
		return body;
	}

	public Map<String, String> getHeaders() {
		return headers;
	}

	public String getMediaType() {
		return "application/json; charset=utf-8";
	}

	public Method getMethod() {
		return Method.POST;
	}

	public String getUrl() {
		return url;
	}
}
