/*
 * Maps each zero-pay request to an Observable of its response.
 */
package com.lordatec.flybus.customer.activity;

import com.lordatec.common.net.response.RTResponse;
import com.lordatec.flybus.customer.net.api.ApiService;
import com.lordatec.flybus.customer.net.request.ZeroPayRequest;
import com.lordatec.flybus.customer.net.request.ZeroPayResponse;

import rx.Observable;
import rx.functions.Func1;

class ZeroPayRequestFunc implements Func1<ZeroPayRequest, Observable<ZeroPayResponse>> {

    final OrderPayActivity activity;

    ZeroPayRequestFunc(OrderPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public Observable<ZeroPayResponse> call(ZeroPayRequest request) {
        return requestZeroPay(request);
    }

    public Observable<ZeroPayResponse> requestZeroPay(ZeroPayRequest request) {
        // The request is sent synchronously on the calling thread as soon as this function runs.
        // Subscribing to the returned Observable only hands on the stored response through
        // ZeroPayOnSubscribe.
        RTResponse<ZeroPayResponse> response = ApiService.getInstance(activity.mContext).zeroPay(request);
        return Observable.create(new ZeroPayOnSubscribe(this, response));
    }
}
