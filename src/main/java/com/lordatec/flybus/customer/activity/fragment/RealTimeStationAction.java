/*
 * Renders the stations of a ticket's route from a real-time route response, keeping the ticket the
 * request was made for. A response is used only when it is non-null, when ErrorHandler reports it
 * did not take over the error code, and when it is marked successful.
 */
package com.lordatec.flybus.customer.activity.fragment;

import com.lordatec.common.net.response.RTResponse;
import com.lordatec.flybus.customer.account.ErrorHandler;
import com.lordatec.flybus.customer.model.Ticket;
import com.lordatec.flybus.customer.net.request.GetRealTimeRouteInfoResult;

import rx.functions.Action1;

class RealTimeStationAction implements Action1<RTResponse<GetRealTimeRouteInfoResult>> {
    final MainByBusFragment fragment;
    final Ticket ticket;

    RealTimeStationAction(MainByBusFragment mainByBusFragment, Ticket ticket) {
        this.fragment = mainByBusFragment;
        this.ticket = ticket;
    }

    public void renderRouteInfo(RTResponse<GetRealTimeRouteInfoResult> getRealTimeRouteInfoResultRTResponse) {
        // ErrorHandler runs before the success check, so every non-null response has its error
        // code passed to ErrorHandler.
        if (getRealTimeRouteInfoResultRTResponse != null
                && !ErrorHandler.handleErrorCode(fragment.getActivity(), getRealTimeRouteInfoResultRTResponse.getErrorCode())
                && getRealTimeRouteInfoResultRTResponse.isSuccess()) {
            fragment.renderStationList(ticket, getRealTimeRouteInfoResultRTResponse.getData());
        }

    }

    @Override
    public void call(RTResponse<GetRealTimeRouteInfoResult> getRealTimeRouteInfoResultRTResponse) {
        renderRouteInfo(getRealTimeRouteInfoResultRTResponse);
    }
}
