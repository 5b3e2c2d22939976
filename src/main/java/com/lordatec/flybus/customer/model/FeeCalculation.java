/*
 * Works out what an order costs. Callers give a unit price and an optional per-ticket fee, then
 * add purchases and an optional coupon through chainable methods; calculateFee turns that state
 * into a FeeInfo. Only personal tickets are priced and discounted, business tickets are only
 * counted, and the fee applies per excess ticket. State is read at call time, so the calculation
 * can be rerun after changes.
 */
package com.lordatec.flybus.customer.model;

import com.lordatec.common.util.CollectionUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class FeeCalculation {

    private double ticketPrice;

    /**
     * Boxed so that a missing fee stays null; calculateFee then leaves totalPoundage null.
     */
    private Double poundage;

    private List<PurchaseInfo> purchaseInfoList;

    private CouponInfo couponInfo;

    public FeeCalculation(double ticketPrice, Double poundage) {
        this.ticketPrice = ticketPrice;
        this.poundage = poundage;
    }

    /**
     * Creates the list on first use, including after deleteAllPurchaseInfo; if setPurchaseInfoList
     * supplied a list, the purchase is added to that caller's list.
     */
    public FeeCalculation addPurchaseInfo(PurchaseInfo purchaseInfo) {
        if (null == purchaseInfoList) {
            this.purchaseInfoList = new ArrayList<PurchaseInfo>();
        }
        this.purchaseInfoList.add(purchaseInfo);
        return this;
    }

    public FeeInfo calculateFee() {
        FeeInfo feeInfo = new FeeInfo();
        feeInfo.setTicketPrice(ticketPrice);
        feeInfo.setPoundage(poundage);
        // With a null or empty list, only price and fee are copied, so the counts and amounts stay
        // 0 and totalPoundage stays null.
        if (!CollectionUtils.isEmpty(purchaseInfoList)) {
            int personalTicketCount = 0;
            int businessTicketCount = 0;
            int excessTicketCount = 0;
            for (PurchaseInfo purchaseInfo : purchaseInfoList) {
                // A purchase without a business order id counts as personal; the excess check is
                // independent, so a ticket can be both business and excess.
                if (null == purchaseInfo.getBusiOrderId()) {
                    personalTicketCount += 1;
                } else {
                    businessTicketCount += 1;
                }
                if (purchaseInfo.isExcess()) {
                    excessTicketCount += 1;
                }
            }
            feeInfo.setPersonalTicketCount(personalTicketCount);
            feeInfo.setBusinessTicketCount(businessTicketCount);
            feeInfo.setExcessTicketCount(excessTicketCount);
            feeInfo.setTicketCount(personalTicketCount + businessTicketCount);

            // 计算订单金额
            double ticketAmount = new BigDecimal(ticketPrice).multiply(new BigDecimal(personalTicketCount))
                    .setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            feeInfo.setTicketAmount(ticketAmount);

            // 计算优惠金额：优惠券只抵扣个人购票的金额；
            // 类型1、2按面额抵扣，不超过订单金额；类型3按折扣计算优惠
            double discountAmount = 0.00D;
            if (null != couponInfo) {
                switch (couponInfo.getCouponType()) {
                    case CouponInfo.TYPE_CASH_CONDITION:
                    case CouponInfo.TYPE_CASH:
                        // Cash coupons are capped at the personal ticket amount: a 10.00 coupon on
                        // 6.00 of tickets discounts 6.00, so these types never push the payment
                        // below the fee total.
                        if (couponInfo.getAmount() >= ticketAmount) {
                            discountAmount = ticketAmount;
                        } else {
                            discountAmount = couponInfo.getAmount();
                        }
                        break;

                    // getDiscount acts as the fraction paid: 20.00 with 0.8 gives 20.00 - 16.00 =
                    // 4.00 off, rounded half-up to cents.
                    case CouponInfo.TYPE_DISCOUNT:/**
                     * 这里要计算优惠价格
                     */
                        discountAmount = new BigDecimal(ticketAmount).subtract(new BigDecimal(
                                ticketAmount).multiply(new BigDecimal(couponInfo.getDiscount()))).setScale(2,
                                BigDecimal.ROUND_HALF_UP).doubleValue();
                        break;

                    // Any other coupon type leaves the discount at 0.
                    default:
                        break;
                }
            }
            feeInfo.setDiscountAmount(discountAmount);

            // 计算手续费
            Double totalPoundage = null;
            // A fee of 2.00 with 3 excess tickets gives 6.00; with no excess ticket the total
            // stays null, not 0.
            if (null != poundage && excessTicketCount > 0) {
                totalPoundage = new BigDecimal(poundage).multiply(new BigDecimal(excessTicketCount)).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            }
            feeInfo.setTotalPoundage(totalPoundage);

            // 计算实际支付费用
            BigDecimal payAmount = new BigDecimal(ticketAmount).subtract(new BigDecimal(discountAmount));
            if (null != totalPoundage) {
                payAmount = payAmount.add(new BigDecimal(totalPoundage));
            }
            // Example: price 5.00 and 3 personal tickets make 15.00; a 4.00 cash coupon and a 2.00
            // fee on one excess ticket give 15.00 - 4.00 + 2.00 = 13.00.
            feeInfo.setPayAmount(payAmount.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
        }
        return feeInfo;
    }

    public FeeCalculation deleteAllPurchaseInfo() {
        this.purchaseInfoList = null;
        return this;
    }

    /**
     * Removes the first element equal to the argument by equals; a null list is left alone.
     */
    public FeeCalculation deletePurchaseInfo(PurchaseInfo purchaseInfo) {
        if (null != this.purchaseInfoList) {
            this.purchaseInfoList.remove(purchaseInfo);
        }
        return this;
    }

    public CouponInfo getCouponInfo() {
        return couponInfo;
    }

    public Double getPoundage() {
        return poundage;
    }

    public List<PurchaseInfo> getPurchaseInfoList() {
        return purchaseInfoList;
    }

    public double getTicketPrice() {
        return ticketPrice;
    }

    public FeeCalculation setCouponInfo(CouponInfo couponInfo) {
        this.couponInfo = couponInfo;
        return this;
    }

    public FeeCalculation setPurchaseInfoList(List<PurchaseInfo> purchaseInfoList) {
        this.purchaseInfoList = purchaseInfoList;
        return this;
    }
}
