/*
 * One region from the region list, with its name and number; toString shows both.
 */
package com.lordatec.flybus.customer.net.request;

import com.google.gson.annotations.Expose;

public class FastSearchResult {
	@Expose
	private String regionName;
	
	@Expose
	private int regionNum;
	
	/**
	 * No no-argument constructor exists, so Gson cannot call one when it builds this class from
	 * JSON.
	 */
	public FastSearchResult(String regionName, int regionNum) {
		this.regionName = regionName;
		this.regionNum = regionNum;
	}

	public String getRegionName() {
		return regionName;
	}

	public int getRegionNum() {
		return regionNum;
	}

	public void setRegionName(String regionName) {
		this.regionName = regionName;
	}

	public void setRegionNum(int regionNum) {
		this.regionNum = regionNum;
	}

	@Override
	public String toString() {
		return "FastSearchResult [regionName=" + regionName + ", regionNum="
				+ regionNum + "]";
	}
}
