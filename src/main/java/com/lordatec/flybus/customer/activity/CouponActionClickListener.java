/*
 * Retry handler for the coupon screen's error view. The CouponType tag that CouponTypeAction
 * stored on insideViewDisplayDelegate decides what is repeated: a list load or a coupon receive.
 */
package com.lordatec.flybus.customer.activity;

import com.lordatec.flybus.customer.view.widget.ErrorClickListener;
import com.lordatec.flybus.customer.view.widget.ErrorType;

class CouponActionClickListener implements ErrorClickListener {

    private final MyCouponActivity activity;

    CouponActionClickListener(MyCouponActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(ErrorType type) {

        // The cast assumes a tag was set before the error view appeared. For a list load,
        // launchModel 2 reloads coupons for payAmount, timeType and checked, 1 reloads all
        // coupons, and any other value does nothing.
        switch ((CouponType) activity.insideViewDisplayDelegate.getTag()) {
            case GET_COUPON_TYPE:
                if (activity.launchModel == 2) {
                    activity.mViewModel.loadCoupons(activity.payAmount, activity.timeType, activity.checked);
                } else if (activity.launchModel == 1) {
                    activity.mViewModel.loadAllCoupons();
                }
                break;
            case RECEIVE_COUPON_TYPE:
                activity.receiveCoupon();
                break;
        }

    }
}
