/*
 * Exposes a trip's start, end, boarding and alighting stations for tickets.
 */
package com.lordatec.flybus.customer.model;

public interface StationContainer {
	public Station getStartStop();

	public Station getEndStop();

	public Station getGetUpStop();

	public Station getGetOffStop();
}
