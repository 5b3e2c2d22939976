/*
 * Receives a date view and its new checked state after each change.
 */
package com.lordatec.flybus.customer.view.widget.calendar;

public interface DateCheckListener {
    void onCheckedChanged(TicketDateView view, boolean checked);
}
