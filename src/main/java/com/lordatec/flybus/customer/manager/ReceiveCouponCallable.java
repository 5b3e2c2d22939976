/*
 * Adapts one coupon claim to DataObservable. Each call builds a new ReceiveCouponRequest from the
 * stored activity code and quantity, sends it synchronously through the manager's ApiService and
 * returns the response wrapper.
 */
package com.lordatec.flybus.customer.manager;

import com.lordatec.common.net.response.RTResponse;
import com.lordatec.common.util.DataObservable;
import com.lordatec.flybus.customer.net.request.ReceiveCouponRequest;
import com.lordatec.flybus.customer.net.request.ReceiveCouponResult;

class ReceiveCouponCallable implements DataObservable.GetData<ReceiveCouponResult> {

    final CouponManager manager;
    final int quantity;
    final String code;

    ReceiveCouponCallable(CouponManager manager, String code, int quantity) {
        this.manager = manager;
        this.code = code;
        this.quantity = quantity;
    }

    @Override
    public RTResponse<ReceiveCouponResult> call() {
        return manager.api.receiveCoupon(new ReceiveCouponRequest(code, quantity));
    }
}
