/*
 * Immutable PayInfo that returns the values passed to its constructor, which takes the amount
 * before the order id.
 */
package com.lordatec.flybus.customer.payment.model;

import com.lordatec.flybus.customer.pay.model.PayInfo;

/**
 * 支付页提交支付的订单：应付金额与订单号
 */
public class PayOrder implements PayInfo {

    private final double payAmount;

    private final int orderId;

    public PayOrder(double payAmount, int orderId) {
        this.payAmount = payAmount;
        this.orderId = orderId;
    }

    @Override
    public int getOrderId() {
        return orderId;
    }

    @Override
    public double getPayAmount() {
        return payAmount;
    }
}
