/*
 * Maps each cancel-order request to an Observable of its result.
 */
package com.lordatec.flybus.customer.activity;

import com.lordatec.common.net.response.RTResponse;
import com.lordatec.flybus.customer.net.api.ApiService;
import com.lordatec.flybus.customer.net.request.CancelOrderRequest;
import com.lordatec.flybus.customer.net.request.CancelOrderResult;

import rx.Observable;
import rx.functions.Func1;

class CancelOrderRequestFunc implements Func1<CancelOrderRequest, Observable<CancelOrderResult>> {

    final OrderPayActivity activity;

    CancelOrderRequestFunc(OrderPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public Observable<CancelOrderResult> call(CancelOrderRequest request) {
        return requestCancel(request);
    }

    public Observable<CancelOrderResult> requestCancel(CancelOrderRequest request) {
        // The ApiService call runs synchronously on whatever thread invokes this function, before
        // the Observable exists. The returned Observable only replays the stored response through
        // CancelOrderOnSubscribe.
        RTResponse<CancelOrderResult> response = ApiService.getInstance(activity.mContext).cancelOrder(request);
        return Observable.create(new CancelOrderOnSubscribe(this, response));
    }
}
