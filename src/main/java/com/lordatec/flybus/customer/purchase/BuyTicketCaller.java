/*
 * A flatMap stage of the purchase chain that turns each assembled BuyTicketRequest into the
 * repository's buy-ticket call and yields an Observable of its result.
 */
package com.lordatec.flybus.customer.purchase;

import com.lordatec.flybus.customer.manager.TicketRepository;
import com.lordatec.flybus.customer.net.request.BuyTicketRequest;
import com.lordatec.flybus.customer.net.request.BuyTicketResult;

import rx.Observable;
import rx.functions.Func1;

class BuyTicketCaller implements Func1 {

    final PurchasePresenter presenter;

    BuyTicketCaller(PurchasePresenter presenter) {
        this.presenter = presenter;
    }

    public Observable<BuyTicketResult> buyTicket(BuyTicketRequest request) {
        return TicketRepository.getInstance(presenter.activity).buyTicket(request);
    }


    @Override
    public Object call(Object o) {
        // The raw cast means only BuyTicketRequest values may arrive here; anything else throws
        // ClassCastException, which OrderSubscriber shows as the order-failed toast.
        return buyTicket((BuyTicketRequest)o);
    }
}
