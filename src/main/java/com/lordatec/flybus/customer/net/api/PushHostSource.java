/*
 * Abstracts where the push server address comes from; ApiService supplies it through a network
 * request.
 */
package com.lordatec.flybus.customer.net.api;

import com.lordatec.common.net.response.RTResponse;

import java.net.InetSocketAddress;

public interface PushHostSource {
	
	public RTResponse<InetSocketAddress> getPushHost();
	
}
