/*
 * Handles the no-coupon choice by logging the event and returning RESULT_OK with isCacluCoupon
 * false and no couponInfo, so the caller can tell it apart from a picked coupon.
 */
package com.lordatec.flybus.customer.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lordatec.flybus.customer.analytics.EventTracker;

class NoCouponClickListener implements View.OnClickListener {

    private final MyCouponActivity activity;

    NoCouponClickListener(MyCouponActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        EventTracker.trackEvent(activity,"Selectcoupons_nocoupons");
        Intent data = new Intent();
        data.putExtra("isCacluCoupon", false);
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }
}
