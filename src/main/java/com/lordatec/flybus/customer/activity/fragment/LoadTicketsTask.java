/*
 * Fetches the user's tickets for today in the background, then on the main thread either shows
 * them in the fragment's pager or shows the empty layout. Loading and error display go through the
 * ViewDisplay given to the constructor. A failure changes nothing in the fragment.
 */
package com.lordatec.flybus.customer.activity.fragment;

import android.app.Activity;
import android.view.View;

import com.lordatec.common.net.response.RTResponse;
import com.lordatec.common.provider.ServiceDateProvider;
import com.lordatec.common.util.DateUtils;
import com.lordatec.flybus.customer.model.Ticket;
import com.lordatec.flybus.customer.net.api.ApiService;
import com.lordatec.flybus.customer.task.DelegatedResponseTask;
import com.lordatec.flybus.customer.task.ProgressViewDelegate;
import com.lordatec.flybus.customer.task.ViewDisplay;

import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * 加载今天的车票（按发车时间排序），有票时显示车票翻页，没有时显示空页面
 */
class LoadTicketsTask extends DelegatedResponseTask<Void, List<Ticket>> {
    final TodayTicketFragment fragment;

    LoadTicketsTask(TodayTicketFragment fragment, ViewDisplay display) {
        super(display);
        this.fragment = fragment;
    }

    /**
     * Uses a ProgressViewDelegate on the activity, with the refreshing message, as the display.
     */
    LoadTicketsTask(TodayTicketFragment fragment, Activity activity) {
        this(fragment, new ProgressViewDelegate(activity, "正在刷新车票信息"));
    }

    @Override
    protected RTResponse<List<Ticket>> doInBackground(Void... params) {
        // The day's bounds come from the service time rather than the device clock, so a wrong
        // phone date still asks for the server's day.
        Date now = ServiceDateProvider.getInstance(fragment.getActivity()).getServiceTime();
        return ApiService.getInstance(fragment.getActivity()).getUserTickets(1, -1, 2,
                Long.valueOf(DateUtils.getTodayStartTime(now)), DateUtils.getTodayEndTime(now));
    }

    @Override
    public void onSuccess(List<Ticket> tickets) {
        // tickets is cleared on an empty result, so the fragment keeps no list from an earlier
        // load.
        if (tickets == null || tickets.isEmpty()) {
            fragment.tickets = null;
            fragment.mainLayout.setVisibility(View.GONE);
            fragment.emptyLayout.setVisibility(View.VISIBLE);
        } else {
            Collections.sort(tickets);
            // The sorted list is stored before refreshPager reads it.
            fragment.tickets = tickets;
            fragment.emptyLayout.setVisibility(View.GONE);
            fragment.mainLayout.setVisibility(View.VISIBLE);
            fragment.refreshPager();
        }
    }

    /**
     * Left empty, so the fragment's tickets and layouts stay as they were.
     */
    @Override
    public void onFailure(int code, List<Ticket> tickets) {
    }
}
