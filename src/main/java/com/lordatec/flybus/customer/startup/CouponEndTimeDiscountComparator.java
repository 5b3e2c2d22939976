/*
 * Orders coupons by earlier end time first. Among equal end times, the smaller discount value
 * comes first. CouponSelector sorts discount coupons with it.
 */
package com.lordatec.flybus.customer.startup;

import com.lordatec.flybus.customer.model.CouponInfo;

import java.util.Comparator;

final class CouponEndTimeDiscountComparator implements Comparator<CouponInfo> {
    @Override
    public int compare(CouponInfo o1, CouponInfo o2) {
        return compareByEndTimeDiscount(o1, o2);
    }

    public int compareByEndTimeDiscount(CouponInfo couponInfo1, CouponInfo couponInfo2) {
        // Example: with equal end times, discounts 8 and 9 give -1, so the 8 coupon sorts ahead of
        // the 9.
        if (couponInfo1.getEndTime() < couponInfo2.getEndTime())
            return -1;
        else if (couponInfo1.getEndTime() > couponInfo2.getEndTime())
            return 1;
        else if (couponInfo1.getDiscount() < couponInfo2.getDiscount())
            return -1;
        else if (couponInfo1.getDiscount() > couponInfo2.getDiscount())
            return 1;
        else
            return 0;
    }
}
