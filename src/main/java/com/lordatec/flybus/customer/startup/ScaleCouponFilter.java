/*
 * RxJava predicate that keeps a coupon exactly when its isScaleCoupon() returns true.
 */
package com.lordatec.flybus.customer.startup;

import com.lordatec.flybus.customer.model.CouponInfo;

import rx.functions.Func1;

final class ScaleCouponFilter implements Func1<CouponInfo, Boolean> {
    @Override
    public Boolean call(CouponInfo couponInfo) {
        return couponInfo.isScaleCoupon();
    }

}
