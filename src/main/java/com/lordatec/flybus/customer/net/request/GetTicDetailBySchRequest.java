/*
 * Requests ticket detail for one route shift, optionally narrowed to a boarding and an alighting
 * stop, under the Personal session. The answer is a GetTicDetailBySchResponse.
 */
package com.lordatec.flybus.customer.net.request;

import com.google.gson.annotations.Expose;
import com.lordatec.common.net.request.AbsRTRequest.SessionType;
import com.lordatec.common.net.request.RTJSONRequest;

public class GetTicDetailBySchRequest extends RTJSONRequest<GetTicDetailBySchResponse> {
	
	@Expose
	private int routeShiftId;
    
    @Expose
    private int getUpStopId;

    @Expose
    private int getOffStopId;
    
    /**
     * The stop ids stay 0 here; as primitives they are still written into the request rather than
     * omitted.
     */
    public GetTicDetailBySchRequest(int routeShiftId) {
    	this.routeShiftId = routeShiftId;
    }

    public GetTicDetailBySchRequest(int routeShiftId, int getUpStopId, int getOffStopId) {
        this.routeShiftId = routeShiftId;
        this.getUpStopId = getUpStopId;
        this.getOffStopId = getOffStopId;
    }

    @Override
	protected Class<GetTicDetailBySchResponse> getResultClass() {
		return GetTicDetailBySchResponse.class;
	}
    
    /**
     * Returns the shift id under a different name from the field.
     */
    public int getSchId() {
		return routeShiftId;
	}
	
	@Override
	public SessionType getSessionType() {
		return SessionType.Personal;
	}
	
	@Override
	public String getUrl() {
		return "/bususer/getTicketDetilByShift.do";
	}

	/**
	 * Only the shift can be changed after construction; the two stop ids are fixed by the
	 * constructor.
	 */
	public void setRouteShiftId(int routeShiftId) {
		this.routeShiftId = routeShiftId;
	}

}
