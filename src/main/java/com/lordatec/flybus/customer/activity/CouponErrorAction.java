/*
 * Handles coupon view errors. The numeric message is first offered to
 * ErrorHandler.handleErrorCode, and only when that returns false is it shown in
 * insideViewDisplayDelegate, so codes the handler consumes never reach the inline error view.
 */
package com.lordatec.flybus.customer.activity;

import com.lordatec.flybus.customer.account.ErrorHandler;
import com.lordatec.flybus.customer.viewmodel.ViewError;

import rx.functions.Action1;

class CouponErrorAction implements Action1<ViewError> {

    private final MyCouponActivity activity;

    CouponErrorAction(MyCouponActivity activity) {
        this.activity = activity;
    }

    public void onCouponError(ViewError viewError) {
        if (!ErrorHandler.handleErrorCode(activity, viewError.message)) {
            activity.insideViewDisplayDelegate.showError(viewError.message);
        }
    }

    @Override
    public void call(ViewError viewError) {
        onCouponError(viewError);
    }
}
