/*
 * On a successful coupon request, hides every state view of insideViewDisplayDelegate, undoing the
 * loading view that CouponTypeAction showed; the ViewStatus value is not read.
 */
package com.lordatec.flybus.customer.activity;

import com.lordatec.flybus.customer.viewmodel.ViewStatus;

import rx.functions.Action1;

class CouponSuccessAction implements Action1<ViewStatus> {

    private final MyCouponActivity activity;

    CouponSuccessAction(MyCouponActivity activity) {
        this.activity = activity;
    }

    public void onCouponSuccess(ViewStatus status) {
        activity.insideViewDisplayDelegate.hideAll();
    }

    @Override
    public void call(ViewStatus viewStatus) {
        onCouponSuccess(viewStatus);
    }
}
