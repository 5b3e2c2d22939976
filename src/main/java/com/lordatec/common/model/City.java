/*
 * Immutable triple of a city name, code and zone string, set in the constructor; AreaXmlProvider
 * builds one for each city tag of the area XML.
 */
package com.lordatec.common.model;

/**
 * 城市：名称、行政区划代码、电话区号
 */
public class City {

	private String name;
	private String code;
	private String zone;

	public City(String name, String code, String zone) {
		this.name = name;
		this.code = code;
		this.zone = zone;
	}

	public String getName() {
		return name;
	}

	/**
	 * 行政区划代码，如 310000
	 */
	public String getCode() {
		return code;
	}

	/**
	 * 电话区号，如 021
	 */
	public String getZone() {
		return zone;
	}
}
