/*
 * Loads and prepares coupon data for the logged-in user. Listing, claiming and the deferred
 * activity-based list return Observables whose work runs in small callable classes that read this
 * manager's api field. getAvailableCouponCount calls the API directly on the calling thread.
 * Coupons are taken only from the activity numbers in ACTIVITY_NUMS, which are sent as the query
 * and also used to order and label the results.
 */
package com.lordatec.flybus.customer.manager;

import android.content.Context;

import com.lordatec.common.account.local.LocalAccountFactory;
import com.lordatec.common.net.response.RTResponse;
import com.lordatec.common.util.CollectionUtils;
import com.lordatec.common.util.DataObservable;
import com.lordatec.flybus.customer.R;
import com.lordatec.flybus.customer.model.CouponInfo;
import com.lordatec.flybus.customer.net.api.ApiService;
import com.lordatec.flybus.customer.net.request.ActivityInfosResult;
import com.lordatec.flybus.customer.net.request.ReceiveCouponResult;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * 优惠券管理类
 * 
 */
public class CouponManager {

	private static volatile CouponManager instance = null;

	/**
	 * Holds the application context rather than the caller's, since the instance is kept for the
	 * whole process.
	 */
	private Context context;

	/**
	 * Package-private so that the callable classes in this package can issue requests through it.
	 */
	ApiService api;

	private CouponManager(Context context) {
		this.context = context.getApplicationContext();
		this.api = ApiService.getInstance(context);
	}

	public static CouponManager getInstance(Context context) {
		if (instance == null) {
			synchronized (CouponManager.class) {
				if (instance == null) {
					instance = new CouponManager(context);
				}
			}
		}
		return instance;
	}

	/**
	 * 获取券列表
	 */
	public Observable<List<CouponInfo>> getCouponsObservable() {
		return DataObservable.createObservable(new CouponsCallable(this));
	}

	/**
	 * 领取优惠券
	 */
	public Observable<ReceiveCouponResult> receiveCoupon(String activityCode, int number) {
		return DataObservable.createObservable(new ReceiveCouponCallable(this, activityCode, number));
	}

	/**
	 * 获取可领取的优惠券数量，未登录时为0
	 */
	public int getAvailableCouponCount() {
		int availableCoupons = 0;

		// A logged-out user gets 0 without any network request. A failed response or null data
		// also yields 0.
		if (LocalAccountFactory.getPersonalAccount(context).isLogin()) {
			RTResponse<List<ActivityInfosResult>> responseActivityInfos = api
					.getActivityInfos(ACTIVITY_NUMS);
			if (responseActivityInfos.isSuccess() && responseActivityInfos.getData() != null) {
				availableCoupons = countAvailableCoupons(responseActivityInfos.getData());
			}
		}

		return availableCoupons;
	}

	static final String ACTIVITY_NUMS[] = { "FXSQ", "FXTYSQ", "JYSQ" };

	/**
	 * The outer loop walks ACTIVITY_NUMS, so the output is grouped in that order however the
	 * server orders activities: activities returned as JYSQ then FXSQ yield FXSQ coupons first.
	 * The CouponInfo objects from the response are changed in place and returned, not copied. A
	 * null or empty input gives an empty list.
	 */
	List<CouponInfo> buildCoupons(List<ActivityInfosResult> activityInfos) {
		List<CouponInfo> buildCoupons = new ArrayList<CouponInfo>();

		if (CollectionUtils.isNotEmpty(activityInfos)) {
			for (String activityNo : ACTIVITY_NUMS) {
				for (ActivityInfosResult activityInfo : activityInfos) {
					if (activityInfo != null && activityInfo.getActivityNum() != null
							&& activityNo.equals(activityInfo.getActivityNum())) {
						List<CouponInfo> coupons = activityInfo.getCoupons();
						if (CollectionUtils.isNotEmpty(coupons)) {
							for (CouponInfo couponInfo : coupons) {
								couponInfo.setStatus(1);
								couponInfo.setActivityNo(activityNo);
								// An activity whose canGet is 1 marks every coupon in it as
								// claimable.
								couponInfo.setCanGet(activityInfo.getCanGet() == 1);
								if (activityNo.equals("FXSQ")) {
									couponInfo
											.setRemark(context.getString(R.string.sign_hint_fxsq));
								} else if (activityNo.equals("FXTYSQ")) {
									couponInfo
											.setRemark(context.getString(R.string.sign_hint_fxtysq));
								} else if (activityNo.equals("JYSQ")) {
									couponInfo
											.setRemark(context.getString(R.string.sign_hint_jysq));
								}
								buildCoupons.add(couponInfo);
							}
						}
					}
				}
			}
		}

		return buildCoupons;
	}

	/**
	 * Unlike buildCoupons, any claimable activity with a non-null number counts, not only those in
	 * ACTIVITY_NUMS. For example, two claimable activities with 2 and 3 coupons give 5.
	 */
	private int countAvailableCoupons(List<ActivityInfosResult> activityInfos) {
		int availableCoupons = 0;

		if (CollectionUtils.isNotEmpty(activityInfos)) {
			for (ActivityInfosResult activityInfo : activityInfos) {
				if (activityInfo != null && activityInfo.getActivityNum() != null
						&& activityInfo.getCanGet() == 1
						&& CollectionUtils.isNotEmpty(activityInfo.getCoupons())) {
					availableCoupons += activityInfo.getCoupons().size();
				}
			}
		}

		return availableCoupons;
	}

	/**
	 * 订阅时才查询活动信息并生成券列表
	 */
	public Observable<List<CouponInfo>> fetchCouponsObservable() {
		// Defer runs the request anew for each subscription, on the subscribing thread.
		return Observable.defer(new CouponsFunc(this));
	}

}
