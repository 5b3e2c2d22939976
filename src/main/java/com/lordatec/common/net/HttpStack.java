/*
 * Sends one NetRequest and returns its NetResponse, or throws RTNetException.
 */
package com.lordatec.common.net;

import com.lordatec.common.exception.RTNetException;

public interface HttpStack {
	NetResponse performRequest(NetRequest request) throws RTNetException;
}
