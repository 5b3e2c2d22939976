/*
 * Submits the fragment's pending customize request in a single blocking call and turns the
 * response into stream signals. A success emits the response and then completes. A failure raises
 * an RTNetException or an RTServiceException, which CustomizeErrorAction tells apart.
 */
package com.lordatec.flybus.customer.activity.fragment;

import com.lordatec.common.exception.RTNetException;
import com.lordatec.common.exception.RTServiceException;
import com.lordatec.common.net.response.RTResponse;
import com.lordatec.flybus.customer.net.api.ApiService;
import com.lordatec.flybus.customer.net.request.CustomizeLineCompanyResult;

import rx.Observable;
import rx.Subscriber;

/**
 *
 * 定制请求操作
 *
 */
class CustomizeRequestOnSubscribe implements Observable.OnSubscribe<RTResponse<CustomizeLineCompanyResult>> {

    final CompanyCustomizeFragment fragment;

    CustomizeRequestOnSubscribe(CompanyCustomizeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(Subscriber<? super RTResponse<CustomizeLineCompanyResult>> subscriber) {
        // The flag is set before the call and is reset only by CustomizeSuccessAction or
        // CustomizeErrorAction. Each terminal path must reach one of them.
        fragment.isSubmitting = true;
        RTResponse<CustomizeLineCompanyResult> response
                = ApiService.getInstance(fragment.getActivity()).getCustomizeLineCompany(fragment.request);
        if (response.isSuccess()) {
            subscriber.onNext(response);
            subscriber.onCompleted();
        } else {
            // Error code -2 becomes RTNetException. Any other failure code, for example 5, becomes
            // RTServiceException carrying that code and its message.
            if (response.getErrorCode() == -2) {
                subscriber.onError(new RTNetException(response.getErrorMsg()));
            } else {
                subscriber.onError(new RTServiceException(response.getErrorCode(), response.getErrorMsg()));
            }
        }
    }
}
