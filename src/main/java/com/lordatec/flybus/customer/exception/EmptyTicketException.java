/*
 * Checked exception with no fields, raised when no open-day ticket can be selected.
 */
package com.lordatec.flybus.customer.exception;

public class EmptyTicketException extends Exception {

}
