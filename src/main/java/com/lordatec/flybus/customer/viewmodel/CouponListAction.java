/*
 * An RxJava action that copies each loaded coupon list into the coupons list of the ticket-buying
 * view model.
 */
package com.lordatec.flybus.customer.viewmodel;

import com.lordatec.common.util.CollectionUtils;
import com.lordatec.flybus.customer.model.CouponInfo;

import java.util.List;

import rx.functions.Action1;

class CouponListAction implements Action1<List<CouponInfo>> {
    final BuyTicketViewModel viewModel;

    CouponListAction(BuyTicketViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void replaceCoupons(List<CouponInfo> list) {
        // A null or empty list leaves the existing coupons untouched. Clearing and then adding
        // keeps the same list object, so anything holding that reference sees the new contents.
        if (CollectionUtils.isNotEmpty(list)) {
            viewModel.coupons.clear();
            viewModel.coupons.addAll(list);
        }
    }
    @Override
    public void call(List<CouponInfo> list) {
        replaceCoupons(list);
    }
}
