/*
 * Asks the server for an order's pay status through payNetClient when subscribed, and lets
 * PaymentViewModel's payment chains continue only when that status is 1. The single null it emits
 * just drives the following flatMap step.
 */
package com.lordatec.flybus.customer.viewmodel;

import com.lordatec.common.net.response.RTResponse;
import com.lordatec.flybus.customer.exception.ErrorCodeException;
import com.lordatec.flybus.customer.net.request.GetPayStatusRequest;
import com.lordatec.flybus.customer.net.request.GetPayStatusResult;

import rx.Observable;
import rx.Subscriber;

class PayStatusOnSubscribe implements Observable.OnSubscribe {
    final PaymentViewModel owner;
    final int orderId;

    PayStatusOnSubscribe(final PaymentViewModel owner, final int orderId) {
        super();
        this.owner = owner;
        this.orderId = orderId;
    }

    public void subscribePayStatus(final Subscriber subscriber) {
        // Starts at 1, so a response that fails or carries no data leaves 1 and the chain
        // continues as if the status were 1.
        int orderPayStatus = 1;
        GetPayStatusRequest request = new GetPayStatusRequest(Integer.valueOf(this.orderId));
        RTResponse<GetPayStatusResult> response = this.owner.payNetClient.getPayStatus(request);
        if(response.isSuccess() && response.getData() != null) {
            orderPayStatus = response.getData().getOrderPayStatus();
        }

        // Any other status, e.g. 3, fails with ErrorCodeException(3), and the later flatMap steps
        // never run.
        if(orderPayStatus != 1) {
            subscriber.onError(new ErrorCodeException(orderPayStatus));
        } else {
            subscriber.onNext(null);
            subscriber.onCompleted();
        }
    }

    @Override
    public void call(final Object arg) {
        this.subscribePayStatus(((Subscriber) arg));
    }
}
