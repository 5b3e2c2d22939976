/*
 * Gson-mapped answer to a custom-line submission, pairing a result code with the new line's id.
 */
package com.lordatec.flybus.customer.net.request;

import com.google.gson.annotations.Expose;

/**
 * 提交定制线路的结果
 */
public class CommitCustomizeLineResult {

	@Expose
	private int errorCode;	// 1：成功  2：已有定制线路  4：需要实名

	@Expose
	private int customizationId;	// 新建的定制线路id

	public int getCustomizationId() {
		return customizationId;
	}

	public int getErrorCode() {
		return errorCode;
	}
}
