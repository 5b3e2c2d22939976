package com.lordatec.flybus.customer.event.bus;

/**
 * 车票已退或退票结果已确认，车票日历需要刷新
 */
public class RefundTicketEvent {
}
