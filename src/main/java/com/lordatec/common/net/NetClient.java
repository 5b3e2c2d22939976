/*
 * Hands each request to a pluggable HttpStack and uses the OkHttp-based stack when none is given.
 * It adds no logic of its own.
 */
package com.lordatec.common.net;

import com.lordatec.common.exception.RTNetException;

public class NetClient {
	private HttpStack mHttpStack;

	public NetClient() {
		this.mHttpStack = new OkHttpClientStack();
	}

	public NetClient(HttpStack httpStack) {
		this.mHttpStack = httpStack;
	}

	public NetResponse performRequest(NetRequest request)
			throws RTNetException {
		return mHttpStack.performRequest(request);
	}
}
