/*
 * The two error kinds handed to ErrorClickListener on a retry click.
 */
package com.lordatec.flybus.customer.view.widget;

public enum ErrorType {

	NETWORK_ERROR, SERVICE_ERROR
}
