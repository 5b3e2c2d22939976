/*
 * Handles taps on coupon list items according to the activity's launchModel. In mode 2 a matched
 * coupon is sent back to the calling screen as the result. In mode 1 the tap is logged with the
 * coupon's activity number, and a claimable coupon starts the claim flow that this number selects.
 */
package com.lordatec.flybus.customer.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.lordatec.flybus.customer.analytics.EventTracker;
import com.lordatec.flybus.customer.model.CouponInfo;

class CouponItemClickListener implements AdapterView.OnItemClickListener {

    private final MyCouponActivity activity;

    CouponItemClickListener(MyCouponActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        CouponInfo couponInfo = activity.myCouponListAdapter.getItem(position);
        // 计算优惠券，点击跳转选择优惠券
        if (activity.launchModel == 2) {
            // Unmatched coupons are ignored and the screen stays open. The result carries the
            // coupon plus isCacluCoupon true, while NoCouponClickListener sends false for the
            // no-coupon choice.
            if (couponInfo.isMatched()) {
                String params= couponInfo.getCouponId()+"";
                EventTracker.trackEventWithParam(activity,"Selectcoupons_block","nub",params);

                Intent data = new Intent();
                data.putExtra("couponInfo", couponInfo);
                data.putExtra("isCacluCoupon", true);
                activity.setResult(Activity.RESULT_OK, data);
                activity.finish();
            }
        } else if (activity.launchModel == 1) {
            String params= couponInfo.getActivityNo();
            EventTracker.trackEventWithParam(activity,"Mcoupon_coupon","nub",params);

            // 这里需要跳转到领取优惠券
            if (couponInfo.getStatus() == 1 && couponInfo.isCanGet()) {
                // Only status 1 with isCanGet true reaches here. activityNo and couponTypeId are
                // written to the activity before the empty check, so they are replaced even when
                // the tap ends at that return.
                activity.activityNo = couponInfo.getActivityNo();
                activity.couponTypeId = couponInfo.getCouponTypeId();
                if (TextUtils.isEmpty(activity.activityNo)) {
                    return;
                }
                // FXSQ and FXTYSQ open the share content, and JYSQ opens ComplaitActivity for a
                // result with request code 1; any other activity number does nothing.
                if (activity.activityNo.equals("FXSQ")
                        || activity.activityNo.equals("FXTYSQ")) {
                    activity.showWXShareContent();
                } else if (activity.activityNo.equals("JYSQ")) {
                    ComplaitActivity.startForResult(activity, 1);
                }
            }
        }
    }
}
