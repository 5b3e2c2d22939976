/*
 * The first flatMap stage of the purchase chain. It turns each open-days response into a lazily
 * created Observable whose FeeCalculator runs the checks on subscription, reading this stage's
 * presenter and route through its parent reference.
 */
package com.lordatec.flybus.customer.purchase;

import com.lordatec.flybus.customer.model.FeeCalculation;
import com.lordatec.flybus.customer.model.Route;
import com.lordatec.flybus.customer.net.request.FindOpenDaysResult;

import rx.Observable;
import rx.functions.Func1;

class OpenDaysMapper implements Func1 {

    final PurchasePresenter presenter;
    final Route route;

    OpenDaysMapper(PurchasePresenter presenter, Route route) {
        this.presenter = presenter;
        this.route = route;
    }

    public Observable<FeeCalculation> toFeeCalculation(FindOpenDaysResult result) {
        return Observable.create(new FeeCalculator(this, result));
    }

    @Override
    public Object call(Object o) {
        return toFeeCalculation((FindOpenDaysResult)o);
    }
}
