/*
 * Builds a JSON request for the bus position on one schedule id, aimed at the getBusPosition.do
 * path, with Bus as the result type and a personal session.
 */
package com.lordatec.flybus.customer.net.request;

import com.google.gson.annotations.Expose;
import com.lordatec.flybus.customer.model.Bus;
import com.lordatec.common.net.request.RTJSONRequest;
import com.lordatec.common.net.request.AbsRTRequest.SessionType;

public class GetBusPositionByScheIdRequest extends RTJSONRequest<Bus> {

    /**
     * Gson includes this field only when it serializes with Expose filtering turned on.
     */
    @Expose
    private int scheId;

    public GetBusPositionByScheIdRequest(int scheId) {
        this.scheId = scheId;
    }

    @Override
    protected Class<Bus> getResultClass() {
        return Bus.class;
    }

    @Override
    public SessionType getSessionType() {
        return SessionType.Personal;
    }

    @Override
    public String getUrl() {
        return "/bususer/getBusPosition.do";
    }
}
