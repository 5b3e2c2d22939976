/*
 * Reports a coupon-receive request to its CouponViewModel under request id 2. It signals loading
 * when subscribed, success together with event posts when the result arrives, and an error
 * otherwise.
 */
package com.lordatec.flybus.customer.viewmodel;

import com.lordatec.common.exception.RTServiceException;
import com.lordatec.flybus.customer.event.Placeholder;
import com.lordatec.flybus.customer.net.request.ReceiveCouponResult;

import rx.Subscriber;

class ReceiveCouponSubscriber extends Subscriber<ReceiveCouponResult> {
    final CouponViewModel owner;

    ReceiveCouponSubscriber(CouponViewModel owner) {
        this.owner = owner;
    }

    /**
     * Success is emitted before anything is posted. Then the raw result is posted, followed by a
     * Placeholder, the coupon-count event.
     */
    public void onReceived(ReceiveCouponResult result) {
        owner.emitSuccess();
        org.greenrobot.eventbus.EventBus.getDefault().post(result);
        org.greenrobot.eventbus.EventBus.getDefault().post(new Placeholder());
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable t) {
        // A service exception keeps its server error code, and any other failure reports -1.
        // onCompleted does nothing, so success is only signalled from onNext, once for each
        // result.
        if (t instanceof RTServiceException) {
            owner.emitError(new ViewError(2, ((RTServiceException) t).getErrorCode()));
        } else {
            owner.emitError(new ViewError(2, -1));
        }
    }

    @Override
    public void onStart() {
        owner.emitLoading(new LoadingState(2, true));
    }
    @Override
    public void onNext(ReceiveCouponResult receiveCouponResult) {
        onReceived(receiveCouponResult);
    }
}
