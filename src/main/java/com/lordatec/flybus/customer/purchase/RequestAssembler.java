/*
 * Turns the coupon list and a FeeCalculation into a BuyTicketRequest. It prices the order, lets
 * CouponSelector pick a coupon for the route's work type, reprices if a coupon was picked, and
 * copies the route, stops, purchase info and amounts into the request. It also stores the final
 * FeeInfo on the presenter's payInfo, which OrderSubscriber later passes to the payment screen.
 */
package com.lordatec.flybus.customer.purchase;

import com.lordatec.flybus.customer.startup.CouponSelector;
import com.lordatec.flybus.customer.model.CouponInfo;
import com.lordatec.flybus.customer.model.FeeCalculation;
import com.lordatec.flybus.customer.model.FeeInfo;
import com.lordatec.flybus.customer.model.Station;
import com.lordatec.flybus.customer.net.request.BuyTicketRequest;

import java.util.List;

import rx.functions.Func1;

class RequestAssembler implements Func1 {

    final RequestBuilder parent;
    final FeeCalculation calculation;

    RequestAssembler(RequestBuilder parent, FeeCalculation feeCalculation) {
        this.parent = parent;
        this.calculation = feeCalculation;
    }

    public BuyTicketRequest assembleRequest(List<CouponInfo> couponList) {
        FeeInfo feeInfo = calculation.calculateFee();

        //自动选择优惠劵
        CouponInfo couponInfo = CouponSelector.chooseCoupon(couponList, feeInfo, parent.route.getRouteWorkType(), null);
        // A null coupon keeps the base fee; otherwise the fee is recalculated through the object
        // that setCouponInfo returns.
        if (couponInfo != null) {
            FeeInfo newFeeInfo = calculation.setCouponInfo(couponInfo).calculateFee();
            feeInfo = newFeeInfo;
        }

        parent.presenter.payInfo.setFeeInfo(feeInfo);

        BuyTicketRequest request = new BuyTicketRequest();
        request.setRouteId(parent.route.getRouteId());

        Station stopInfo = parent.route.getGetUpStop();
        // Stops are optional: a null get-up or get-off station leaves that id unset in the
        // request.
        if (stopInfo != null) {
            request.setGetUpStopId(stopInfo.getStopId());
        }
        Station stopInfo2 = parent.route.getGetOffStop();
        if (stopInfo2 != null) {
            request.setGetOffStopId(stopInfo2.getStopId());
        }

        request.setPurchaseInfoList(calculation.getPurchaseInfoList());
        if (couponInfo != null) {
            request.setCouponId(couponInfo.getCouponId());
        }
        // Amount and excess fare come from the final FeeInfo, so they reflect the chosen coupon
        // when there is one.
        request.setAmount(feeInfo.getTicketAmount());
        request.setExcessFare(feeInfo.getTotalPoundage());

        return request;
    }

    @Override
    public Object call(Object o) {
        return assembleRequest((List<CouponInfo>) o);
    }
}
