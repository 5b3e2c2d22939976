/*
 * Background task that fetches the available coupon count and shows it on MainMeFragment's badge.
 */
package com.lordatec.flybus.customer.activity.fragment;

import android.view.View;

import com.lordatec.common.net.response.RTResponse;
import com.lordatec.flybus.customer.manager.CouponManager;
import com.lordatec.flybus.customer.task.ResponseTask;

class UnreadCountTask extends ResponseTask<Void, Integer> {

    final MainMeFragment fragment;

    UnreadCountTask(MainMeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * A negative count from CouponManager becomes an unsuccessful response. Zero or more is
     * returned as data, so 3 gives success with 3.
     */
    protected RTResponse<Integer> fetchUnreadCount(Void... voids) {
        RTResponse<Integer> response = new RTResponse<Integer>();
        int count = CouponManager.getInstance(fragment.getActivity()).getAvailableCouponCount();
        if (count >= 0) {
            response.setSuccess(true);
            response.setData(count);
        } else {
            response.setSuccess(false);
        }

        return response;
    }

    /**
     * A failure leaves the badge unchanged.
     */
    @Override
    public void onFailure(int errorCode, Integer result) {
        // 不使用
    }

    @Override
    public void onSuccess(Integer result) {
        // The badge is hidden for null or 0 and shown otherwise. The text is set in every case, so
        // a null result writes "null" into the hidden view.
        fragment.couponCountText.setVisibility(result == null || result == 0 ? View.GONE : View.VISIBLE);
        fragment.couponCountText.setText(result + "");
    }

    @Override
    protected RTResponse<Integer> doInBackground(Void... voids) {
        return fetchUnreadCount(voids);
    }
}
