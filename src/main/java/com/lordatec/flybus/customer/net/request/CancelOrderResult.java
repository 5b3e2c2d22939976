/*
 * Reads the cancellation reply, mapping the JSON key status onto cancelOrderStatus for comparison
 * with the two constants.
 */
package com.lordatec.flybus.customer.net.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CancelOrderResult {
	
	public static final int CANCEL_ORDER_SUCCESS = 1;
	public static final int CANCEL_ORDER_NO_EXIST = 2;

	/**
	 * A missing status leaves 0, which equals neither constant.
	 */
	@SerializedName("status")
	@Expose
	private int cancelOrderStatus;	// 取消结果 1：成功  2：没有该订单

	public int getCancelOrderStatus() {
		return cancelOrderStatus;
	}

	public void setCancelOrderStatus(int cancelOrderStatus) {
		this.cancelOrderStatus = cancelOrderStatus;
	}
	
}
