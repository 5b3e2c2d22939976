/*
 * Carries one activity's entry in the activity-check reply: its number, the canGet code and the
 * coupons on offer. getNoReceiveCoupons builds a local list for the three fixed activity numbers,
 * each with canGet set to 2, without any server call.
 */
package com.lordatec.flybus.customer.net.request;

import com.google.gson.annotations.Expose;
import com.lordatec.flybus.customer.model.CouponInfo;

import java.util.ArrayList;
import java.util.List;

public class ActivityInfosResult {
	
	public static final String ACTIVITY_DEFAULT_NUMBER0 = "FXSQ";
	public static final String ACTIVITY_DEFAULT_NUMBER1 = "FXTYSQ";
	public static final String ACTIVITY_DEFAULT_NUMBER2 = "JYSQ";
	
	@Expose
	private String activityNum;		// 活动id
	
	@Expose
	private int canGet;		

	@Expose
	private List<CouponInfo> coupons;		// 可领的优惠券
	
	/**
	 * Leaves activityNum and coupons null; only canGet is set.
	 */
	public ActivityInfosResult(int canGet) {
		this.canGet = canGet;
	}
	
	public ActivityInfosResult(String activityNum, int canGet) {
		this.activityNum = activityNum;
		this.canGet = canGet;
	}

	/**
	 * Each call returns a new mutable ArrayList of three fresh entries in the order NUMBER0,
	 * NUMBER1, NUMBER2, each with null coupons, so callers may change it freely.
	 */
	public static List<ActivityInfosResult> getNoReceiveCoupons() {
		List<ActivityInfosResult> noReceiveActivityInfosResults = new ArrayList<ActivityInfosResult>();
		
		noReceiveActivityInfosResults.add(new ActivityInfosResult(
				ACTIVITY_DEFAULT_NUMBER0, 2));
		noReceiveActivityInfosResults.add(new ActivityInfosResult(
				ACTIVITY_DEFAULT_NUMBER1, 2));
		noReceiveActivityInfosResults.add(new ActivityInfosResult(
				ACTIVITY_DEFAULT_NUMBER2, 2));
		
		return noReceiveActivityInfosResults;
	}

	public ActivityInfosResult(String activityNum) {
		this.activityNum = activityNum;
	}

	public String getActivityNum() {
		return activityNum;
	}

	public int getCanGet() {
		return canGet;
	}

	public List<CouponInfo> getCoupons() {
		return coupons;
	}

	public void setActivityNum(String activityNum) {
		this.activityNum = activityNum;
	}

	public void setCanGet(int canGet) {
		this.canGet = canGet;
	}

	public void setCoupons(List<CouponInfo> coupons) {
		this.coupons = coupons;
	}
	
}
