/*
 * A map step that narrows a coupon list to the ones CouponSelector finds usable. Usability is
 * judged for the route type, order amount and ticket count captured at construction, passed on in
 * that order.
 */
package com.lordatec.flybus.customer.viewmodel;

import com.lordatec.flybus.customer.startup.CouponSelector;
import com.lordatec.flybus.customer.model.CouponInfo;

import java.util.List;

import rx.functions.Func1;

class CouponFilter implements Func1<List<CouponInfo>, List<CouponInfo>> {
    final CouponViewModel owner;
    final int type;
    final double amount;
    final int count;

    CouponFilter(CouponViewModel viewModel, int type, double amount, int count) {
        this.owner = viewModel;
        this.type = type;
        this.amount = amount;
        this.count = count;
    }

    public List<CouponInfo> filterCoupons(List<CouponInfo> coupons) {
        return CouponSelector.getUsableCoupons(coupons, type, amount, count);
    }

    @Override
    public List<CouponInfo> call(List<CouponInfo> coupons) {
        return filterCoupons(coupons);
    }
}
