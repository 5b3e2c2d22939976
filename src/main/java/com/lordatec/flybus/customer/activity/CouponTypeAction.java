/*
 * Handles a loading event from the coupon view model. Progress 1 tags the delegate with
 * GET_COUPON_TYPE and 2 with RECEIVE_COUPON_TYPE, then the loading view is shown whatever the
 * progress value.
 */
package com.lordatec.flybus.customer.activity;

import com.lordatec.flybus.customer.viewmodel.LoadingState;

import rx.functions.Action1;

class CouponTypeAction implements Action1<LoadingState> {

    private final MyCouponActivity activity;

    CouponTypeAction(MyCouponActivity activity) {
        this.activity = activity;
    }

    public void onCouponTypeEvent(LoadingState loadingState) {
        // Any other progress value leaves the previous tag in place, so a later retry repeats
        // whichever request was tagged last.
        if (loadingState.progress == 1) {
            activity.insideViewDisplayDelegate.setTag(CouponType.GET_COUPON_TYPE);
        } else if (loadingState.progress == 2) {
            activity.insideViewDisplayDelegate.setTag(CouponType.RECEIVE_COUPON_TYPE);
        }
        activity.insideViewDisplayDelegate.showLoading();
    }

    @Override
    public void call(LoadingState loadingState) {
        onCouponTypeEvent(loadingState);
    }
}
