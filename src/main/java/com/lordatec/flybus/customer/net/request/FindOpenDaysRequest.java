/*
 * Builds the open-days query for one route, shift start time and boarding stop, sent to the
 * find-open-days endpoint under the personal session. The base request parses the reply into
 * FindOpenDaysResult. The setters let a caller change any of the three values before sending.
 */
package com.lordatec.flybus.customer.net.request;

import com.google.gson.annotations.Expose;
import com.lordatec.common.net.request.AbsRTRequest.SessionType;
import com.lordatec.common.net.request.RTJSONRequest;

public class FindOpenDaysRequest extends RTJSONRequest<FindOpenDaysResult> {

    /**
     * 线路编号
     */
    @Expose
    private int  routeId;
    /**
     * 班次Id
     */
    @Expose
    private int  startTime;
    /**
     * 上车站点id
     */
    @Expose
    private int  getUpStopId;

    /**
     * All three ids are stored unchanged, and none is checked against zero or negative values.
     */
    public FindOpenDaysRequest(int routeId, int startTime, int getUpStopId) {
        this.routeId = routeId;
        this.startTime = startTime;
        this.getUpStopId = getUpStopId;
    }

    public int getGetUpStopId() {
        return getUpStopId;
    }

    @Override
    protected Class<FindOpenDaysResult> getResultClass() {
        return FindOpenDaysResult.class;
    }

    public int getRouteId() {
        return routeId;
    }

    /**
     * Uses the personal session, unlike the bus-list and route-detail calls, which use the
     * enterprise one.
     */
    @Override
    public SessionType getSessionType() {
        return SessionType.Personal;
    }

    public int getStartTime() {
        return startTime;
    }

    @Override
    public String getUrl() {
        return "/bususer/findOpenDays.do";
    }

    public void setGetUpStopId(int getUpStopId) {
        this.getUpStopId = getUpStopId;
    }

    public void setRouteId(int routeId) {
        this.routeId = routeId;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    /**
     * The output labels the startTime value as scheId.
     */
    @Override
    public String toString() {
        return "FindOpenDaysRequest [routeId=" + routeId + ", scheId=" + startTime + ", getUpStopId=" + getUpStopId
                + "]";
    }

}
