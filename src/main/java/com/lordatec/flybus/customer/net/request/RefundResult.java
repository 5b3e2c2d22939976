/*
 * Holds the single status code Gson reads from a refund response.
 */
package com.lordatec.flybus.customer.net.request;

import com.google.gson.annotations.Expose;

/**
 * 退票结果
 */
public class RefundResult {

	@Expose
	private int statusCode;	// 1：成功  2-9：各种失败原因

	public int getStatusCode() {
		return statusCode;
	}
}
