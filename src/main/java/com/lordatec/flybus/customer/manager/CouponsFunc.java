/*
 * Supplies the Observable for CouponManager.fetchCouponsObservable. When Observable.defer invokes
 * call, it synchronously queries activity info for ACTIVITY_NUMS, has the manager build the coupon
 * list and wraps that list.
 */
package com.lordatec.flybus.customer.manager;

import com.lordatec.common.net.response.RTResponse;
import com.lordatec.flybus.customer.model.CouponInfo;
import com.lordatec.flybus.customer.net.request.ActivityInfosResult;

import java.util.List;

import rx.Observable;
import rx.functions.Func0;

class CouponsFunc implements Func0 {
    final CouponManager manager;

    CouponsFunc(CouponManager manager) {
        this.manager = manager;
    }

    @Override
    public Object call() {
        return fetchCouponsObservable();
    }

    public Observable<List<CouponInfo>> fetchCouponsObservable() {
        List<CouponInfo> rs = null;
        RTResponse<List<ActivityInfosResult>> responseActivityInfos = manager.api.getActivityInfos(CouponManager.ACTIVITY_NUMS);
        if (responseActivityInfos.isSuccess() && responseActivityInfos.getData() != null){
            rs = manager.buildCoupons(responseActivityInfos.getData());
        }

        // A failed response or null data emits a single null list rather than an error.
        return Observable.just(rs);
    }
}
