package com.lordatec.flybus.customer.event;

/**
 * The bus of a ticket has reported its first position; operateType is the driver's last
 * operation type at a stop.
 */
public class BusPositionEvent {
    public int ticketId;

    public int operateType;

    public BusPositionEvent(int ticketId, int operateType) {
        this.ticketId = ticketId;
        this.operateType = operateType;
    }
}
