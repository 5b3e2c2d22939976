/*
 * Lists the user's coupons from the my-coupon-list endpoint under the personal session, filtered
 * by the coupon type and use scope arrays. The reply is a generic List<CouponInfo>, so
 * getResultType provides the Gson type token and getResultClass returns null.
 */
package com.lordatec.flybus.customer.net.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.lordatec.common.net.request.AbsRTRequest.SessionType;
import com.lordatec.common.net.request.RTJSONRequest;
import com.lordatec.flybus.customer.model.CouponInfo;

import java.lang.reflect.Type;
import java.util.List;

public class GetCouponListRequest extends RTJSONRequest<List<CouponInfo>> {

	/**
	 * Integer,查询页
	 */
	@Expose
	@SerializedName("page")
	private Integer			 pageNum		= 1;
	/**
	 * Integer，每页最大数
	 */
	@Expose
	private Integer			 pageSize		= -1;
	/**
	 * Int数组，选择查询的优惠券类型
	 */
	@Expose
	private int[]			 couponTypes		= new int[] { 1, 2, 3 };
	/**
	 * Int数组，选择查询的优惠券使用范围
	 */
	@Expose
	private int[]			 couponUseScope	= new int[] { 1, 2, 4, 5 };

	@Override
	protected Class<List<CouponInfo>> getResultClass() {
		return null;
	}

	@Override
	protected Type getResultType() {
		return new TypeToken<List<CouponInfo>>() {
		}.getType();
	}

	@Override
	public SessionType getSessionType() {
		return SessionType.Personal;
	}

	@Override
	public String getUrl() {
		return "/bususer/myCouponList.do";
	}

	/**
	 * The array is stored by reference, so later changes the caller makes to it alter what is
	 * sent.
	 */
	public void setCouponTypes(int[] couponTypes) {
		this. couponTypes = couponTypes;
	}

	public void setCouponUseScope(int[] couponUseScope) {
		this. couponUseScope = couponUseScope;
	}

	/**
	 * Sets the value serialized under the key page; the default page size is -1.
	 */
	public void setPageNum(Integer pageNum) {
		this. pageNum = pageNum;
	}

	public void setPageSize(Integer pageSize) {
		this. pageSize = pageSize;
	}
}
