/*
 * Reports a coupon-list request to its CouponViewModel under request id 1. It signals loading at
 * start. For each emitted list it signals success and then posts the list on the default EventBus.
 */
package com.lordatec.flybus.customer.viewmodel;

import com.lordatec.common.exception.RTServiceException;
import com.lordatec.flybus.customer.model.CouponInfo;

import java.util.List;

import rx.Subscriber;

class CouponListSubscriber extends Subscriber<List<CouponInfo>> {
    final CouponViewModel owner;

    CouponListSubscriber(CouponViewModel owner) {
        this.owner = owner;
    }

    public void onCouponsLoaded(List<CouponInfo> coupons) {
        // Success is emitted before the list is posted, so event subscribers receive the coupons
        // after the view model has left its loading state.
        owner.emitSuccess();
        org.greenrobot.eventbus.EventBus.getDefault().post(coupons);
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable t) {
        // A service exception keeps its error code and anything else maps to -1. onCompleted does
        // nothing, so success comes only from onNext.
        if (t instanceof RTServiceException) {
            owner.emitError(new ViewError(1, ((RTServiceException) t).getErrorCode()));
        } else {
            owner.emitError(new ViewError(1, -1));
        }
    }

    @Override
    public void onStart() {
        owner.emitLoading(new LoadingState(1, true));
    }
    @Override
    public void onNext(List<CouponInfo> coupons) {
        onCouponsLoaded(coupons);
    }
}
