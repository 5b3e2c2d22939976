/*
 * Empty class whose instances carry no fields or data; only its type means anything.
 */
package com.lordatec.common.event;

public class ExitAppEvent {

	public ExitAppEvent() {

	}
}
