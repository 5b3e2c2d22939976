/*
 * Requests payment parameters for an order from /buspay/buildPayParams.do under the Personal
 * session, sending the amount, the payment company code and a fixed payMethod, and reads the reply
 * into CreatePayParamsResult.
 */
package com.lordatec.flybus.customer.net.request;

import com.google.gson.annotations.Expose;
import com.lordatec.common.net.request.AbsRTRequest.SessionType;
import com.lordatec.common.net.request.RTJSONRequest;

public class CreatePayParamsRequest extends RTJSONRequest<CreatePayParamsResult> {

	/**
	 * Named values for payCompanyType, which the constructor takes as its first argument.
	 */
	public static final int PAY_TYPE_ALIPAY = 4;
	public static final int PAY_TYPE_WEICHAT = 5;
	
	@Expose
	private double payAmount;

	@Expose
	private int payCompanyType;
	
	/**
	 * Always 3: no constructor argument or setter changes it.
	 */
	@Expose
	private int payMethod = 3;

	@Expose
	private int orderId;

	/**
	 * Argument order is company type, amount, order ID; swapping the two int arguments still
	 * compiles.
	 */
	public CreatePayParamsRequest(int payCompanyType,
			double payAmount, int orderId) {
		this.payCompanyType = payCompanyType;
		this.payAmount = payAmount;
		this.orderId = orderId;
	}

	public int getOrderId() {
		return orderId;
	}

	public double getPayAmount() {
		return payAmount;
	}

	public int getPayCompanyType() {
		return payCompanyType;
	}

	public int getPayMethod() {
		return payMethod;
	}

	@Override
	protected Class<CreatePayParamsResult> getResultClass() {
		return CreatePayParamsResult.class;
	}

	@Override
	public SessionType getSessionType() {
		return SessionType.Personal;
	}

	@Override
	public String getUrl() {
		return "/buspay/buildPayParams.do";
	}

	public void setOrderId(int orderId) {
		this.orderId = orderId;
	}

	public void setPayAmount(double payAmount) {
		this.payAmount = payAmount;
	}

}
