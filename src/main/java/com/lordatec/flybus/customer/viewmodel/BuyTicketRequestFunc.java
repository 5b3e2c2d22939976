/*
 * Builds the BuyTicketRequest for a route from the fee state held by BuyTicketViewModel, as the
 * map step that runs just before BuyTicketFunc.
 */
package com.lordatec.flybus.customer.viewmodel;

import com.lordatec.flybus.customer.model.CouponInfo;
import com.lordatec.flybus.customer.model.Route;
import com.lordatec.flybus.customer.net.request.BuyTicketRequest;

import rx.functions.Func1;

class BuyTicketRequestFunc implements Func1<Route, BuyTicketRequest> {
    final BuyTicketViewModel owner;

    BuyTicketRequestFunc(BuyTicketViewModel owner) {
        this.owner = owner;
    }

    /**
     * Reads owner.feeCalculation and owner.feeInfo, so calculateFees must have run first for the
     * amounts and coupon to match the last calculation; if either is null, this throws
     * NullPointerException.
     */
    public BuyTicketRequest createBuyRequest(Route route) {
        BuyTicketRequest buyTicketRequest = new BuyTicketRequest(route.getRouteId());
        buyTicketRequest.setPurchaseInfoList(owner.feeCalculation.getPurchaseInfoList());
        CouponInfo couponInfo = owner.feeCalculation.getCouponInfo();
        // When no coupon is applied, the request carries a null coupon id.
        buyTicketRequest.setCouponId(couponInfo == null ? null : couponInfo.getCouponId());
        buyTicketRequest.setAmount(owner.feeInfo.getTicketAmount());
        buyTicketRequest.setExcessFare(owner.feeInfo.getTotalPoundage());
        buyTicketRequest.setGetUpStopId(route.getGetUpStop().getStopId());
        buyTicketRequest.setGetOffStopId(route.getGetOffStop().getStopId());
        return buyTicketRequest;
    }

    @Override
    public BuyTicketRequest call(Route route) {
        return createBuyRequest(route);
    }
}
