/*
 * RxJava predicate that keeps coupons accepted by useableScaleCouppon, using the scale and ticket
 * count fixed at construction.
 */
package com.lordatec.flybus.customer.startup;

import com.lordatec.flybus.customer.model.CouponInfo;

import rx.functions.Func1;

final class UsableScaleCouponFilter implements Func1<CouponInfo, Boolean> {
    final double scale;
    final int ticketCount;

    /**
     * CouponSelector passes the ticket price in as scale.
     */
    UsableScaleCouponFilter(double scale,int ticketCount) {
        this.scale = scale;
        this.ticketCount = ticketCount;
    }

    @Override
    public Boolean call(CouponInfo couponInfo) {
        return couponInfo.useableScaleCouppon(scale,ticketCount);
    }
}
