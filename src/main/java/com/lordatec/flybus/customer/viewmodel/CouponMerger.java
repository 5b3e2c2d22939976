/*
 * A zip combiner that joins the cached and the freshly fetched coupon lists into one new list,
 * with the cached coupons first.
 */
package com.lordatec.flybus.customer.viewmodel;

import com.lordatec.flybus.customer.model.CouponInfo;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func2;

class CouponMerger implements Func2<List<CouponInfo>, List<CouponInfo>, List<CouponInfo>> {
    final CouponViewModel owner;

    CouponMerger(CouponViewModel owner) {
        this.owner = owner;
    }

    public List<CouponInfo> mergeCoupons(List<CouponInfo> cached, List<CouponInfo> fetched) {
        List<CouponInfo> coupons = new ArrayList<>();
        // Either list may be null and is then skipped, so two nulls give an empty list. No coupons
        // are compared, so a coupon present in both lists appears twice.
        if (cached != null) {
            coupons.addAll(cached);
        }
        if (fetched != null) {
            coupons.addAll(fetched);
        }
        return coupons;
    }
    @Override
    public List<CouponInfo> call(List<CouponInfo> cached, List<CouponInfo> fetched) {
        return mergeCoupons(cached, fetched);
    }
}
