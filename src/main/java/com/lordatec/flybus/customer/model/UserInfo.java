/*
 * Holds a business id and name that Gson fills through @Expose fields, with getters, setters and a
 * toString printing both values.
 */
package com.lordatec.flybus.customer.model;

import com.google.gson.annotations.Expose;

public class UserInfo {
	@Expose
	private int busiId;
	@Expose
	private String busiName;

	public int getBusiId() {
		return busiId;
	}

	public String getBusiName() {
		return busiName;
	}

	public void setBusiId(int busiId) {
		this.busiId = busiId;
	}

	public void setBusiName(String busiName) {
		this.busiName = busiName;
	}

	@Override
	public String toString() {
		return "UserInfo [busiId=" + busiId + ", busiName=" + busiName + "]";
	}
}
