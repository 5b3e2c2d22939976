package com.lordatec.flybus.customer.net.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Holds the claim outcome code that ReceiveCouponResult receives from the server's resultCode
 * field. Callers compare it with the constants.
 */
public class ReceiveCouponResult {
	public final static int GET_COUPON_SUCCESS = 1;
	public final static int COUPON_HAS_RECEIVED = 2;
	public final static int REPEATE_RECEIVE_COUPON = 3;
	public final static int ACTIVITY_OVER_TIME = 4;
	public final static int MISMATCH_TERM = 5;
	
	/**
	 * If resultCode is missing, Gson leaves the int at 0, and 0 matches none of the five
	 * constants.
	 */
	@SerializedName("resultCode")
	@Expose
	private int receiveResult;

	/**
	 * @return the receiveResult
	 * 	1： 领取成功
	   	2： 已领过优惠券，不能重复领取
	   	3： 同一码只能领一次，重复领取
	   	4： 活动已过期
	   	5： 不符条件(限定条件)，不能领取
	 */
	public int getReceiveResult() {
		return receiveResult;
	}

	/**
	 * @param receiveResult the receiveResult to set
	 */
	public void setReceiveResult(int receiveResult) {
		this.receiveResult = receiveResult;
	}
}
