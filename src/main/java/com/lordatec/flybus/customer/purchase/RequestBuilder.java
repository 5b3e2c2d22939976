/*
 * The second flatMap stage of the purchase chain. For each FeeCalculation it fetches the coupon
 * list from CouponManager and maps it through RequestAssembler into a BuyTicketRequest, so the
 * request is built only after the coupons arrive. RequestAssembler reaches the presenter and route
 * through this stage's fields.
 */
package com.lordatec.flybus.customer.purchase;

import com.lordatec.flybus.customer.manager.CouponManager;
import com.lordatec.flybus.customer.model.FeeCalculation;
import com.lordatec.flybus.customer.model.Route;
import com.lordatec.flybus.customer.net.request.BuyTicketRequest;

import rx.Observable;
import rx.functions.Func1;

class RequestBuilder implements Func1 {

    final PurchasePresenter presenter;
    final Route route;

    RequestBuilder(PurchasePresenter presenter, Route route) {
        this.presenter = presenter;
        this.route = route;
    }

    public Observable<BuyTicketRequest>  buildRequest(FeeCalculation feeCalculation) {
        return CouponManager.getInstance(presenter.activity).getCouponsObservable().map(new RequestAssembler(this, feeCalculation));
    }

    @Override
    public Object call(Object o) {
        return buildRequest((FeeCalculation)o);
    }
}
