/*
 * Checks one open-days response against the chosen route, then emits a single FeeCalculation for
 * the first purchasable ticket or fails with a typed error. OpenDaysMapper creates it as an
 * Observable.OnSubscribe, so the checks run on subscription. It reads the route and presenter
 * through that parent and writes the chosen ride date into the presenter's shared payInfo as a
 * side effect.
 */
package com.lordatec.flybus.customer.purchase;

import android.util.Pair;

import com.lordatec.flybus.customer.exception.EmptyTicketException;
import com.lordatec.flybus.customer.exception.OrderStatusException;
import com.lordatec.flybus.customer.model.FeeCalculation;
import com.lordatec.flybus.customer.model.PurchaseInfo;
import com.lordatec.flybus.customer.model.RouteTicket;
import com.lordatec.flybus.customer.net.request.FindOpenDaysResult;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

class FeeCalculator implements Observable.OnSubscribe {

    final OpenDaysMapper parent;
    final FindOpenDaysResult result;

    FeeCalculator(OpenDaysMapper parent, FindOpenDaysResult result) {
        this.parent = parent;
        this.result = result;
    }

    public void calculateFee(Subscriber<? super FeeCalculation> subscriber) {
        // The checks run in order, so an isEffective of 2 fails with code 4 before any amounts are
        // compared. OrderSubscriber shows any code other than 2 as the ticket-gone dialog.
        if (result.getIsEffective() == 2) {

            subscriber.onError(new OrderStatusException(4));

        } else if (new BigDecimal(parent.route.getAmount()).compareTo(new BigDecimal(result.getAmount())) != 0) {

            // compareTo ignores scale, so amounts such as 10.0 and 10.00 count as equal; any real
            // difference fails with code 6.
            subscriber.onError(new OrderStatusException(6));

        } else {
            PurchaseInfo purchaseInfo = null;
            boolean canBuy = true;
            Double excessFare = null;
            // Tickets are scanned in list order and the scan stops at the first whose isPurchase
            // pair is non-null. Any earlier ticket with a null pair and isBuy false marks the
            // order as not buyable.
            for (RouteTicket ticket : result.parseOpenDayTicketList()) {
                Pair<Boolean, Boolean> pair = ticket.isPurchase(parent.presenter.activity);
                if (pair == null) {
                    if (!ticket.isBuy()) {
                        canBuy = false;
                    }
                } else {
                    purchaseInfo = new PurchaseInfo();
                    // Start time is the open day plus startTime times 1000, e.g. an openDay of
                    // 1,000,000 and a startTime of 60 give 1,060,000.
                    purchaseInfo.setStartTime(ticket.getOpenDay() + ticket.getStartTime() * 1000);
                    if (pair.first) {
                        purchaseInfo.setBusiOrderId(ticket.getBusiOrderId());
                    }
                    purchaseInfo.setExcess(pair.second);
                    excessFare = ticket.getExcessFare();

                    List<Long> dateList = new ArrayList<>();
                    dateList.add(ticket.getOpenDay());
                    // This replaces the ride dates on the presenter's payInfo with this one day,
                    // so payInfo must already exist; submitOrder creates it before the chain
                    // starts.
                    parent.presenter.payInfo.setRideDates(dateList);
                    break;
                }
            }
            // With no selected ticket, the error depends on blocking: if no ticket was blocked the
            // result is EmptyTicketException, otherwise code 2, which OrderSubscriber shows as the
            // no-ticket dialog.
            if (purchaseInfo == null){
                if (canBuy) {
                    subscriber.onError(new EmptyTicketException());
                } else {
                    subscriber.onError(new OrderStatusException(2));
                }
                return;
            }

            FeeCalculation feeCalculation = new FeeCalculation(result.getAmount(), excessFare);
            List<PurchaseInfo> purchaseInfoList = new ArrayList<>();
            purchaseInfoList.add(purchaseInfo);
            feeCalculation.setPurchaseInfoList(purchaseInfoList);

            // Exactly one FeeCalculation holding one PurchaseInfo is emitted, and then the stream
            // completes.
            subscriber.onNext(feeCalculation);
            subscriber.onCompleted();
        }
    }

    @Override
    public void call(Object o) {
        calculateFee((Subscriber)o);
    }
}
