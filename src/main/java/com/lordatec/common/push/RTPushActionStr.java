/*
 * Broadcast action names shared by the push receiver and handling service.
 */
package com.lordatec.common.push;

public interface RTPushActionStr {
	public static final String CONNECTED = "com.lordatec.push.CONNECTED";
	public static final String ERROR = "com.lordatec.push.ERROR";
	public static final String RECEIVE = "com.lordatec.push.RECEIVE";
}
