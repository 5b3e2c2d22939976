/*
 * Loads ticket detail for a schedule in the background and hands it to TicketDetailActivity. A
 * response with tickets goes to showDetail, and a null response or one with no tickets reveals the
 * empty view instead.
 */
package com.lordatec.flybus.customer.activity;

import android.view.View;

import com.lordatec.common.net.response.RTResponse;
import com.lordatec.common.util.CollectionUtils;
import com.lordatec.flybus.customer.net.api.ApiService;
import com.lordatec.flybus.customer.net.request.GetTicDetailBySchResponse;
import com.lordatec.flybus.customer.task.DelegatedResponseTask;
import com.lordatec.flybus.customer.task.ViewDisplay;

class TicketDetailTask extends DelegatedResponseTask<Integer, GetTicDetailBySchResponse> {
    final TicketDetailActivity activity;
    
    protected TicketDetailTask(TicketDetailActivity activity, ViewDisplay viewDisplay) {
        super(viewDisplay);
        this.activity = activity;
    }
    
    @Override
    protected RTResponse<GetTicDetailBySchResponse> doInBackground(Integer... params) {
        // Expects at least three Integer arguments to execute, passed in order to
        // getTicDetailBySchedule; fewer throw ArrayIndexOutOfBoundsException.
        return ApiService.getInstance(activity).getTicDetailBySchedule(params[0], params[1], params[2]);
    }
    
    @Override
    public void onSuccess(GetTicDetailBySchResponse response) {
        // The null check comes first so a missing response reaches the empty view instead of
        // calling getTicketInfos.
        if (response != null && !CollectionUtils.isEmpty(response.getTicketInfos())) {
            activity.showDetail(response);
        } else {
            activity.emptyView.setVisibility(View.VISIBLE);
        }
    }
    
    @Override
    public void onFailure(int errorCode, GetTicDetailBySchResponse response) {
        
    }
}
