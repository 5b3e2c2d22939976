/*
 * Request body for a coupon-list query, serialized by Gson. When Gson is built to honor @Expose,
 * only these annotated fields are written, and pageNum goes out under the JSON key page.
 */
package com.lordatec.flybus.customer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetCouponListParam {

	@Expose
	@SerializedName("page")
	private Integer pageNum = 1;

	@Expose
	private Integer pageSize = -1;

	/**
	 * Defaults to types 1, 2 and 3; the setter stores the caller's array reference itself.
	 */
	@Expose
	private int[] couponTypes={1,2,3};
	
	@Expose
	private int[] couponUseScope={1,2,4,5};
	
	
	public int[] getCouponTypes() {
		return couponTypes;
	}


	public int[] getCouponUseScope() {
		return couponUseScope;
	}


	public Integer getPageNum() {
		return pageNum;
	}


	public Integer getPageSize() {
		return pageSize;
	}


	public void setCouponTypes(int[] couponTypes) {
		this.couponTypes = couponTypes;
	}


	public void setCouponUseScope(int[] couponUseScope) {
		this.couponUseScope = couponUseScope;
	}


	public void setPageNum(Integer pageNum) {
		this.pageNum = pageNum;
	}


	public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
	}

}
