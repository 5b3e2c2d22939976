/*
 * Fetches the user's coupons in the background through the presenter, using the first param. The
 * list is stored on the activity, and then the calendar is refreshed so the fee is worked out
 * again with those coupons.
 */
package com.lordatec.flybus.customer.activity;

import android.content.Context;

import com.lordatec.common.net.response.RTResponse;
import com.lordatec.flybus.customer.model.CouponInfo;
import com.lordatec.flybus.customer.model.GetCouponListParam;
import com.lordatec.flybus.customer.task.ResponseTask;

import java.util.List;

/**
 * 加载我的优惠券，加载后按所选日期重新计算费用（自动选择可用的优惠券）
 */
class CouponListTask extends ResponseTask<GetCouponListParam, List<CouponInfo>> {
    final Context context;
    final BookTicketV2Activity activity;

    CouponListTask(Context context, BookTicketV2Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    @Override
    protected RTResponse<List<CouponInfo>> doInBackground(GetCouponListParam... params) {
        // Only the first param is used, so execute must be given one.
        return activity.presenter.loadCoupons(params[0]);
    }

    @Override
    public void onSuccess(List<CouponInfo> coupons) {
        // Stored before the refresh, so the refresh that follows already sees the new list.
        activity.couponList = coupons;
        activity.refreshCalendar();
    }

    @Override
    public void onFailure(int code, List<CouponInfo> coupons) {
        // Without the list no coupon is applied; the person may still pick one.
    }
}
