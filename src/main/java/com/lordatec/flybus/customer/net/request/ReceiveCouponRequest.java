/*
 * Asks to claim one coupon type within an activity, under the Personal session, and parses the
 * reply into ReceiveCouponResult. The two exposed fields, activityNum and couponTypeId, are what
 * the request carries. The setters let one instance be retargeted before it is sent.
 */
package com.lordatec.flybus.customer.net.request;

import com.google.gson.annotations.Expose;
import com.lordatec.common.net.request.AbsRTRequest.SessionType;
import com.lordatec.common.net.request.RTJSONRequest;

public class ReceiveCouponRequest extends RTJSONRequest<ReceiveCouponResult> {
	@Expose
	private String activityNum;
	
	@Expose
	private int couponTypeId;

	/**
	 * Neither argument is checked, so a null activityNum is sent as given. couponTypeId is a
	 * primitive and always has a value.
	 */
	public ReceiveCouponRequest(String activityNum, int couponTypeId) {
		this.activityNum = activityNum;
		this.couponTypeId = couponTypeId;
	}

	/**
	 * @return the activityNum
	 */
	public String getActivityNum() {
		return activityNum;
	}

	/**
	 * @return the couponTypeId
	 */
	public int getCouponTypeId() {
		return couponTypeId;
	}

	/* (non-Javadoc)
	 * @see com.lordatec.common.net.request.RTJSONRequest#getResultClass()
	 */
	@Override
	protected Class<ReceiveCouponResult> getResultClass() {
		// The caller reads getReceiveResult on the parsed object and compares it with the
		// ReceiveCouponResult constants to learn the outcome.
		return ReceiveCouponResult.class;
	}

	/* (non-Javadoc)
	 * @see com.lordatec.common.net.request.AbsRTRequest#getSessionType()
	 */
	@Override
	public SessionType getSessionType() {
		return SessionType.Personal;
	}

	/* (non-Javadoc)
	 * @see com.lordatec.common.net.request.AbsRTRequest#getUrl()
	 */
	@Override
	public String getUrl() {
		return "/bususer/getCoupon.do";
	}

	/**
	 * @param activityNum the activityNum to set
	 */
	public void setActivityNum(String activityNum) {
		this.activityNum = activityNum;
	}

	/**
	 * @param couponTypeId the couponTypeId to set
	 */
	public void setCouponTypeId(int couponTypeId) {
		this.couponTypeId = couponTypeId;
	}

}
