/*
 * Holds the single result code Gson reads from a route sign-up response.
 */
package com.lordatec.flybus.customer.net.request;

import com.google.gson.annotations.Expose;

/**
 * 报名定制线路的结果
 */
public class RouteSignUpResult {

	@Expose
	private int errorCode;	// 1：成功  2：已报名  4：需要实名

	public int getErrorCode() {
		return errorCode;
	}
}
