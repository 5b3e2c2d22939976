/*
 * Orders coupons by earlier end time first. Among equal end times, the larger amount comes first.
 * CouponSelector sorts deduction coupons with it.
 */
package com.lordatec.flybus.customer.startup;

import com.lordatec.flybus.customer.model.CouponInfo;

import java.util.Comparator;

final class CouponEndTimeAmountComparator implements Comparator<CouponInfo> {
    @Override
    public int compare(CouponInfo o1, CouponInfo o2) {
        return compareByEndTimeAmount(o1, o2);
    }

    public int compareByEndTimeAmount(CouponInfo couponInfo1, CouponInfo couponInfo2) {
        // Example: with equal end times, amounts 10 and 5 give -1, which puts the 10 coupon before
        // the 5.
        if (couponInfo1.getEndTime() < couponInfo2.getEndTime())
            return -1;
        else if (couponInfo1.getEndTime() > couponInfo2.getEndTime())
            return 1;
        else if (couponInfo1.getAmount() < couponInfo2.getAmount())
            return 1;
        else if (couponInfo1.getAmount() > couponInfo2.getAmount())
            return -1;
        else return 0;
    }
}
