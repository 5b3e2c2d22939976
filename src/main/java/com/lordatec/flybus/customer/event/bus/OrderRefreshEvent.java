package com.lordatec.flybus.customer.event.bus;

/**
 * 订单已变化(如取消订单)，订单列表需要刷新
 */
public class OrderRefreshEvent {
}
