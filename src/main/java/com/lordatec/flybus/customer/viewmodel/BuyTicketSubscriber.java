/*
 * Receives the purchase outcome on the main thread and reports it to BuyTicketViewModel. Loading
 * is signalled on start, a result goes out as success plus a push on buyResultSubject, and a
 * failure becomes an ErrorInfo. Every report carries the same tag value 1.
 */
package com.lordatec.flybus.customer.viewmodel;

import com.lordatec.common.exception.RTServiceException;
import com.lordatec.common.viewmodel.BaseViewModel;
import com.lordatec.flybus.customer.net.request.BuyTicketResult;

import rx.Subscriber;

class BuyTicketSubscriber extends Subscriber<BuyTicketResult> {
    final BuyTicketViewModel owner;

    BuyTicketSubscriber(BuyTicketViewModel owner) {
        super();
        this.owner = owner;
    }

    public void onBuyTicketSuccess(BuyTicketResult result) {
        // onSuccess runs before the result is pushed, so buyResultSubject observers get the result
        // after the success state is set.
        owner.onSuccess(1);
        owner.buyResultSubject.onNext(result);
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable throwable) {
        if (throwable instanceof RTServiceException) {
            RTServiceException serviceException = (RTServiceException)throwable;
            owner.onError(new BaseViewModel.ErrorInfo(1, serviceException.getErrorCode()));
        } else {
            // Errors that are not service exceptions carry -1 in place of a server error code.
            owner.onError(new BaseViewModel.ErrorInfo(1, -1));
        }
    }

    @Override
    public void onNext(BuyTicketResult buyTicketResult) {
        onBuyTicketSuccess(buyTicketResult);
    }

    @Override
    public void onStart() {
        owner.onLoading(new BaseViewModel.LoadingInfo(1, true));
    }
}
