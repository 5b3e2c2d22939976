/*
 * Asks the find-route-detail endpoint, under the enterprise session, for one route's details,
 * identified by route id and an optional shift start time, and has the base request parse the
 * reply into a Route.
 */
package com.lordatec.flybus.customer.net.request;

import com.google.gson.annotations.Expose;
import com.lordatec.common.net.request.AbsRTRequest.SessionType;
import com.lordatec.common.net.request.RTJSONRequest;
import com.lordatec.flybus.customer.model.Route;

public class FindRouteDetailRequest extends RTJSONRequest<Route> {

    /**
     * 线路Id
     */
    @Expose
    private int routeId;

    /**
     * 班次ID
     */
    @Expose
    private Integer startTime;

    /**
     * startTime is boxed, so a caller can pass null.
     */
    public FindRouteDetailRequest(int routeId, Integer startTime) {
        this.routeId = routeId;
        this.startTime = startTime;
    }

    @Override
    protected Class<Route> getResultClass() {
        return Route.class;
    }

    @Override
    public SessionType getSessionType() {
        return SessionType.Enterprise;
    }

    @Override
    public String getUrl() {
        return "/bususer/findRouteDetail.do";
    }
}
