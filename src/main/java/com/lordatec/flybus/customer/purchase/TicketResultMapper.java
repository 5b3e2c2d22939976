/*
 * The last flatMap stage of the purchase chain. It accepts a buy-ticket result only when its
 * status is 1 and then emits its order id; any other status becomes an OrderStatusException
 * carrying that status. For example, status 2 leads OrderSubscriber to show the no-ticket dialog.
 */
package com.lordatec.flybus.customer.purchase;

import com.lordatec.flybus.customer.exception.OrderStatusException;
import com.lordatec.flybus.customer.net.request.BuyTicketResult;

import rx.Observable;
import rx.functions.Func1;

class TicketResultMapper implements Func1 {

    final PurchasePresenter presenter;

    TicketResultMapper(PurchasePresenter presenter) {
        this.presenter = presenter;
    }

    public Observable<Integer> toOrderId(BuyTicketResult result) {
        if (result.getStatus() != 1) {
            return Observable.error(new OrderStatusException(result.getStatus()));
        } else {
            return Observable.just(result.getOrderId());
        }
    }

    @Override
    public Object call(Object o) {
        return toOrderId((BuyTicketResult)o);
    }
}
