/*
 * Loads one page of the user's orders in the background. On success it records the page number,
 * hands the orders to the fragment and shows the empty layout when the list has no rows. The page
 * comes in as the task's only parameter, and the fragment's pageSize sets the page length.
 */
package com.lordatec.flybus.customer.activity.fragment;

import android.view.View;

import com.lordatec.common.net.response.RTResponse;
import com.lordatec.flybus.customer.model.OrderInfo;
import com.lordatec.flybus.customer.net.api.ApiService;
import com.lordatec.flybus.customer.task.DelegatedResponseTask;
import com.lordatec.flybus.customer.task.ViewDisplay;

import java.util.List;

/**
 * 加载我的订单的一页（/bususer/myOrders.do），成功后追加到列表，页号前进一页
 */
class OrderLoadTask extends DelegatedResponseTask<Integer, List<OrderInfo>> {
    final MyOrderListFragment fragment;
    /**
     * Written in doInBackground and read in onSuccess; AsyncTask makes the background write
     * visible on the main thread.
     */
    private int page;

    OrderLoadTask(MyOrderListFragment fragment, ViewDisplay display) {
        super(display);
        this.fragment = fragment;
    }

    @Override
    protected RTResponse<List<OrderInfo>> doInBackground(Integer... params) {
        // execute must pass the page as the first parameter; called with none, this throws.
        page = params[0];
        return ApiService.getInstance(fragment.getActivity()).getUserOrders(page, fragment.pageSize);
    }

    @Override
    public void onSuccess(List<OrderInfo> orders) {
        // pageIndex moves only on success, so after a failure the next pull asks for the same page
        // again.
        fragment.pageIndex = page;
        // A null list appends nothing but still updates the empty layout below.
        if (orders != null) {
            fragment.showOrders(orders);
        }
        // Emptiness is judged from the list's row count after the append, so rows from earlier
        // pages keep the empty layout hidden.
        fragment.emptyLayout.setVisibility(
                fragment.listView.getRefreshableView().getCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onFailure(int code, List<OrderInfo> orders) {
    }

    @Override
    protected void onCancelled() {
        // Clearing loading here lets a new page load start after a cancel.
        super.onCancelled();
        fragment.loading = false;
    }
}
