package com.lordatec.flybus.customer.net.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Wraps the status code from a zero-amount payment reply. Callers compare it with the three
 * constants.
 */
public class ZeroPayResponse {
	// 支付成功
	public final static int ZERO_PAY_SUCCESS = 1;
	// 支付失败
	public final static int ZERO_PAY_FAIL = 2;
	// 金额大于零元，不能进行该支付
	public final static int PAY_AMOUNT_MORE = 3;
	
	/**
	 * The JSON key status maps to zeroPayResult. A missing key leaves 0, which matches none of the
	 * constants.
	 */
	@SerializedName("status")
	@Expose
	private int zeroPayResult;

	/**
	 * @return the zeroPayResult
	 */
	public int getZeroPayResult() {
		return zeroPayResult;
	}

	/**
	 * @param zeroPayResult the zeroPayResult to set
	 */
	public void setZeroPayResult(int zeroPayResult) {
		this.zeroPayResult = zeroPayResult;
	}
}
