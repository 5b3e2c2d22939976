/*
 * Supplies the blocking coupon-list request that BuyTicketViewModel.loadCoupons wraps with
 * DataObservable and runs on the io scheduler, passing the outcome to CouponListAction or
 * ErrorAction.
 */
package com.lordatec.flybus.customer.viewmodel;

import com.lordatec.common.net.response.RTResponse;
import com.lordatec.common.util.DataObservable;
import com.lordatec.flybus.customer.model.CouponInfo;
import com.lordatec.flybus.customer.net.api.ApiService;

import java.util.List;

class CouponListFetcher implements DataObservable.GetData<List<CouponInfo>> {
    final BuyTicketViewModel owner;

    CouponListFetcher(BuyTicketViewModel owner) {
        this.owner = owner;
    }

    @Override
    public RTResponse<List<CouponInfo>> call() {
        return ApiService.getInstance(owner.mContext).getCouponList();
    }
}
