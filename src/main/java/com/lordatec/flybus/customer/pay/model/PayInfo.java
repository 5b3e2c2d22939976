package com.lordatec.flybus.customer.pay.model;

/**
 * 待支付的订单
 */
public interface PayInfo {

    /**
     * @return 订单号
     */
    int getOrderId();

    /**
     * @return 应付金额(元)
     */
    double getPayAmount();
}
