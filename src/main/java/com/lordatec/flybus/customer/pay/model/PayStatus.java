package com.lordatec.flybus.customer.pay.model;

/**
 * 服务器上订单的支付结果
 */
public class PayStatus {

    /**
     * 支付阶段：1-待支付，2-已支付，3-已关闭(超时)
     */
    public int stage = 1;

    /**
     * 订单状态：1-有效，其他-已失效
     */
    public int orderStatus;
}
