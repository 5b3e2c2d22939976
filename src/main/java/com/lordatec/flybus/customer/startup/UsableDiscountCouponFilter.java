/*
 * RxJava predicate that keeps coupons accepted by useableDiscountCoupon, using the personal ticket
 * count and ticket amount fixed at construction.
 */
package com.lordatec.flybus.customer.startup;

import com.lordatec.flybus.customer.model.CouponInfo;

import rx.functions.Func1;

final class UsableDiscountCouponFilter implements Func1<CouponInfo, Boolean> {
    final int personalTicketCount;
    final int ticketAmount;

    /**
     * CouponSelector passes the selected ticket count in as ticketAmount.
     */
    UsableDiscountCouponFilter(int personalTicketCount, int ticketAmount) {
        this.personalTicketCount = personalTicketCount;
        this.ticketAmount = ticketAmount;
    }

    @Override
    public Boolean call(CouponInfo couponInfo) {
        return couponInfo.useableDiscountCoupon(personalTicketCount, ticketAmount);
    }


}
