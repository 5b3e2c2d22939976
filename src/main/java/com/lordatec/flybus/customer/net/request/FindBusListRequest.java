/*
 * Describes a JSON call that posts a route id to the find-bus-list endpoint under the enterprise
 * session and has the base request parse the reply into FindBusListResponse.
 */
package com.lordatec.flybus.customer.net.request;

import com.google.gson.annotations.Expose;
import com.lordatec.common.net.request.AbsRTRequest.SessionType;
import com.lordatec.common.net.request.RTJSONRequest;

public class FindBusListRequest extends RTJSONRequest<FindBusListResponse> {

    @Expose
    private int routeId;

    /**
     * The route id is stored as given, with no range check.
     */
    public FindBusListRequest(int routeId) {
        this.routeId = routeId;
    }

    @Override
    protected Class<FindBusListResponse> getResultClass() {
        return FindBusListResponse.class;
    }

    @Override
    public SessionType getSessionType() {
        return SessionType.Enterprise;
    }

    @Override
    public String getUrl() {
        return "/bususer/findBusList.do";
    }
}
