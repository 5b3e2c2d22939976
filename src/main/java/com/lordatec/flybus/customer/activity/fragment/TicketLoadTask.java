/*
 * Fetches one page of the user's tickets for MyTicketFragment and, on success, records the page
 * number, appends the tickets and toggles the empty layout by the list's row count.
 */
package com.lordatec.flybus.customer.activity.fragment;

import android.view.View;

import com.lordatec.common.net.response.RTResponse;
import com.lordatec.flybus.customer.model.Ticket;
import com.lordatec.flybus.customer.net.api.ApiService;
import com.lordatec.flybus.customer.task.DelegatedResponseTask;
import com.lordatec.flybus.customer.task.ViewDisplay;

import java.util.List;

/**
 * 加载一页从lastUpdateTime起发车的车票（按发车时间先后），成功后追加到列表，页号前进一页
 */
class TicketLoadTask extends DelegatedResponseTask<Integer, List<Ticket>> {
    final MyTicketFragment fragment;
    private int page;

    TicketLoadTask(MyTicketFragment fragment, ViewDisplay display) {
        super(display);
        this.fragment = fragment;
    }

    @Override
    protected RTResponse<List<Ticket>> doInBackground(Integer... params) {
        // Kept because onSuccess does not receive the params; a failed page leaves pageIndex as it
        // was, so the same page is asked for again on the next pull-up.
        page = params[0];
        return ApiService.getInstance(fragment.getActivity()).getUserTickets(page, fragment.pageSize, 2,
                Long.valueOf(fragment.lastUpdateTime), Long.MAX_VALUE);
    }

    @Override
    public void onSuccess(List<Ticket> tickets) {
        fragment.pageIndex = page;
        if (tickets != null) {
            fragment.showTickets(tickets);
        }
        // Counted after appending, so a null or empty page still updates the empty view, which
        // shows only if the list has no rows at all.
        fragment.emptyLayout.setVisibility(
                fragment.listView.getRefreshableView().getCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onFailure(int code, List<Ticket> tickets) {
    }
}
