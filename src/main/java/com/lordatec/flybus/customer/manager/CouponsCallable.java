/*
 * Lets DataObservable fetch the user's coupon list: call makes the getCouponList request through
 * the manager's ApiService and returns the raw response.
 */
package com.lordatec.flybus.customer.manager;

import com.lordatec.common.net.response.RTResponse;
import com.lordatec.common.util.DataObservable;
import com.lordatec.flybus.customer.model.CouponInfo;

import java.util.List;

class CouponsCallable implements DataObservable.GetData<List<CouponInfo>> {

    final CouponManager manager;

    CouponsCallable(CouponManager manager) {
        this.manager = manager;
    }

    @Override
    public RTResponse<List<CouponInfo>> call() {
        return manager.api.getCouponList();
    }
}
