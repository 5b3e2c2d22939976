/*
 * Carries the two route lists parsed from a search reply. Gson fills them through the no-argument
 * constructor, and the two-argument constructor builds the object directly.
 */
package com.lordatec.flybus.customer.net.request;

import com.google.gson.annotations.Expose;
import com.lordatec.flybus.customer.model.CustomizedRoute;
import com.lordatec.flybus.customer.model.Route;

import java.util.List;

public class RouteSearchResult {
	/**
	 * A list stays null when its key is absent from the JSON, so readers should null-check before
	 * iterating.
	 */
	@Expose
	private List<Route> routes;
	
	@Expose
	private List<CustomizedRoute> customizeds;
	
	public RouteSearchResult() {
		
	}
	
	public RouteSearchResult(List<Route> routes,
			List<CustomizedRoute> customizeds) {
		this.routes = routes;
		this.customizeds = customizeds;
	}

	/**
	 * @return the customizeds
	 */
	public List<CustomizedRoute> getCustomizeds() {
		return customizeds;
	}

	/**
	 * @return the routes
	 */
	public List<Route> getRoutes() {
		return routes;
	}

	/**
	 * @param customizeds the customizeds to set
	 */
	public void setCustomizeds(List<CustomizedRoute> customizeds) {
		this.customizeds = customizeds;
	}

	/**
	 * @param routes the routes to set
	 */
	public void setRoutes(List<Route> routes) {
		this.routes = routes;
	}
}
