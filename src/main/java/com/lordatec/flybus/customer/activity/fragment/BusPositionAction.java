/*
 * Final consumer of a bus-position response. It ignores a null response, stops if ErrorHandler
 * reports that it handled the error code, and otherwise passes the bus data to the fragment.
 */
package com.lordatec.flybus.customer.activity.fragment;

import com.lordatec.common.net.response.RTResponse;
import com.lordatec.flybus.customer.account.ErrorHandler;
import com.lordatec.flybus.customer.model.Bus;

import rx.functions.Action1;

/**
 *
 * 车辆位置已经获得的动作
 *
 */
class BusPositionAction implements Action1<RTResponse<Bus>> {

    final BusLineMapFragment fragment;

    BusPositionAction(BusLineMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(RTResponse<Bus> response) {
        if (response == null) return;
        // ErrorHandler returning true means the code was handled there, so the map is not updated.
        if (ErrorHandler.handleErrorCode(fragment.getActivity(), response.getErrorCode())) return;
        // The data may still be null here. BusFetchOnSubscribe only stamps a ticket id when data
        // exists.
        fragment.updateBusPosition(response.getData());
    }
}
