package com.lordatec.flybus.customer.event.bus;

/**
 * 购票支付成功
 */
public class TicketBookSuccessEvent {
}
