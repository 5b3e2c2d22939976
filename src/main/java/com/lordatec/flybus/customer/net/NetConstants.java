/*
 * Declares one shared network constant, EMPTY, which is set to null.
 */
package com.lordatec.flybus.customer.net;

public class NetConstants {

	public static final String EMPTY = null;

}
