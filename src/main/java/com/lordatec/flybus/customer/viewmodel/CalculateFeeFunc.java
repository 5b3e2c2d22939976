/*
 * Runs the fee calculation for the chosen times as the flatMap step of calculateFees and writes
 * the results back into BuyTicketViewModel.
 */
package com.lordatec.flybus.customer.viewmodel;

import com.lordatec.flybus.customer.model.CouponInfo;
import com.lordatec.flybus.customer.model.FeeInfo;
import com.lordatec.flybus.customer.model.PurchaseInfo;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

class CalculateFeeFunc implements Func1<List<Long>, Observable<FeeInfo>> {
    final BuyTicketViewModel owner;

    CalculateFeeFunc(BuyTicketViewModel owner) {
        this.owner = owner;
    }

    public Observable<FeeInfo> calculateFee2(List<Long> times) {
        List<PurchaseInfo> purchaseInfos = owner.openDays.getPurchaseInfos(times);
        // This first pass prices the tickets with whatever coupon feeCalculation already holds,
        // and calculateCoupon chooses the coupon from that result.
        owner.feeInfo = owner.feeCalculation.setPurchaseInfoList(purchaseInfos).calculateFee();
        CouponInfo coupon = owner.calculateCoupon(owner.feeInfo, owner.ticketCount, owner.selectedCoupon);
        owner.feeCalculation.setCouponInfo(coupon);
        // The second pass includes the chosen coupon, so owner.feeInfo and the emitted value both
        // reflect it; buyTicket later reads this same feeInfo.
        owner.feeInfo = owner.feeCalculation.calculateFee();
        return Observable.just(owner.feeInfo);
    }

    @Override
    public Observable<FeeInfo> call(List<Long> purchaseInfos) {
        return calculateFee2(purchaseInfos);
    }
}
