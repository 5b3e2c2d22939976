/*
 * Wraps the position-check reply code; success() is true only for rsCode 1, so the 0 left by a
 * missing field counts as failure.
 */
package com.lordatec.flybus.customer.net.request;

import com.google.gson.annotations.Expose;

public class CheckTicketPositionResponse {

	@Expose
	private int rsCode;

	public int getRsCode() {
		return rsCode;
	}

	public void setRsCode(int rsCode) {
		this.rsCode = rsCode;
	}

	public boolean success() {
		return rsCode == 1;
	}

	@Override
	public String toString() {
		return "CheckTicketPositionResponse [rsCode=" + rsCode + "]";
	}
}
