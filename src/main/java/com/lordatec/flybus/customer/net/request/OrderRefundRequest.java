/*
 * Requests a refund for a set of tickets under the Personal session and expects a RefundResult
 * back. The result type is given through a TypeToken while getResultClass returns null.
 */
package com.lordatec.flybus.customer.net.request;

import com.google.gson.annotations.Expose;
import com.google.gson.reflect.TypeToken;
import com.lordatec.common.net.request.AbsRTRequest.SessionType;
import com.lordatec.common.net.request.RTJSONRequest;

import java.lang.reflect.Type;

public class OrderRefundRequest extends RTJSONRequest<RefundResult> {

    /**
     * The array passed to the constructor is kept by reference, so later changes to it by the
     * caller show up in the request body.
     */
    @Expose
    private int[] ticketIds;

    public OrderRefundRequest(int[] ticketIds) {
        this.ticketIds = ticketIds;
    }

    /**
     * RefundResult is not generic, yet this still returns null and leaves the type to
     * getResultType.
     */
    @Override
    protected Class<RefundResult> getResultClass() {
        return null;
    }

    @Override
    protected Type getResultType() {
        return new TypeToken<RefundResult>(){}.getType();
    }

    @Override
    public SessionType getSessionType() {
        return SessionType.Personal;
    }

    @Override
    public String getUrl() {
        return "/buspay/refund.do";
    }

}
