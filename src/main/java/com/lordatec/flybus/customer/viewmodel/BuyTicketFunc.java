/*
 * Turns a BuyTicketRequest into an Observable of the purchase result and serves as the flatMap
 * step in BuyTicketViewModel.buyTicket. Each call wraps a new BuyTicketFetcher, so no request is
 * sent until the returned Observable is subscribed.
 */
package com.lordatec.flybus.customer.viewmodel;

import com.lordatec.common.util.DataObservable;
import com.lordatec.flybus.customer.net.request.BuyTicketRequest;
import com.lordatec.flybus.customer.net.request.BuyTicketResult;

import rx.Observable;
import rx.functions.Func1;

class BuyTicketFunc implements Func1<BuyTicketRequest, Observable<BuyTicketResult>> {
    final BuyTicketViewModel owner;

    BuyTicketFunc(BuyTicketViewModel owner) {
        this.owner = owner;
    }

    public Observable<BuyTicketResult> buyTicket(BuyTicketRequest request) {
        return DataObservable.createObservableNonNull(new BuyTicketFetcher(this, request));
    }

    @Override
    public Observable<BuyTicketResult> call(BuyTicketRequest request) {
        return buyTicket(request);
    }
}
