package com.lordatec.flybus.customer.net.request;

import com.google.gson.annotations.Expose;
import com.lordatec.flybus.customer.model.Bus;
import com.lordatec.flybus.customer.net.BaseRequest;
import com.lordatec.flybus.customer.net.SessionType;

public class GetBusPositionByScheIdRequest extends BaseRequest<Bus> {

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
