/*
 * RxJava predicate that keeps a coupon exactly when its isDiscountCoupon() returns true.
 */
package com.lordatec.flybus.customer.startup;

import com.lordatec.flybus.customer.model.CouponInfo;

import rx.functions.Func1;

final class DiscountCouponFilter implements Func1<CouponInfo, Boolean> {
    @Override
    public Boolean call(CouponInfo couponInfo) {
        return couponInfo.isDiscountCoupon();
    }

}
