/*
 * Shows the user's orders as a paged list that loads more when pulled up. Pages are fetched by an
 * OrderLoadTask on the shared thread-pool executor, and results reach the list through showOrders,
 * which appends to the adapter. The loading flag keeps a second request from starting while one is
 * active, and onDetach cancels any running task. The display delegate gets a listener bound to
 * this fragment, and the adapter and list refresh each get their own listener. A result with
 * request code 1 and RESULT_OK clears the list and starts again from page 1.
 */
package com.lordatec.flybus.customer.activity.fragment;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lordatec.flybus.customer.R;
import com.lordatec.flybus.customer.model.OrderInfo;
import com.lordatec.flybus.customer.model.Ticket;
import com.lordatec.flybus.customer.task.ListInsideViewDisplayDelegate;
import com.lordatec.flybus.customer.view.adapter.OrderListAdapter;
import com.lordatec.flybus.customer.view.widget.DisplayListener;
import com.lordatec.flybus.customer.view.widget.EmptyLayout;
import com.lordatec.flybus.customer.view.widget.pulltorefresh.RefreshMode;
import com.lordatec.flybus.customer.view.widget.pulltorefresh.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单列表
 *
 */
public class MyOrderListFragment extends Fragment {
    PullToRefreshListView listView = null;
    private OrderListAdapter adapter = null;
    ListInsideViewDisplayDelegate displayDelegate = null;
    boolean refreshPending = false;  //是否有一个待处理的刷新数据操作
    boolean loading = false; //是否正在加载

    int pageIndex = 0; //页号，从1开始
    int pageSize = 30; //每页大小

    EmptyLayout emptyLayout;

    /**
     * 在资源释放时候，取消后台执行的Task。
     *
     * @see #onDetach()
     * @see #loadPage(int pageIndex)
     */
    private OrderLoadTask loadTask = null;

    /**
     * Builds a new list with every ticket whose status differs from excludeStat, in the original
     * order. The input list is not modified, and an empty input gives an empty list.
     */
    final List<Ticket> excludeStatus(List<Ticket> orders, int excludeStat) {
        List<Ticket> retVal = new ArrayList<Ticket>();

        for (Ticket ticket : orders) {
            if (ticket.getTicketStatus() != excludeStat) {
                retVal.add(ticket);
            }
        }

        return retVal;
    }

    @Override
    public void onDetach() {
        cancelLoadTask();
        super.onDetach();
    }

    private void cancelLoadTask() {
        if (loadTask != null) {
            loadTask.cancel(true);
            loadTask = null;
        }
    }

    /**
     * 加载数据
     *
     * @param pageIndex 页号
     */
    void loadPage(int pageIndex) {
        // Requests made while loading is true are dropped. This method sets the flag but does not
        // clear it. Any task still held is cancelled before the new one is created, so only one
        // task is ever referenced.
        if (loading == false) {
            cancelLoadTask();
            loading = true;
            // Page 1 or lower is shown as a pull-to-refresh of the list head. Higher pages load as
            // more items.
            final boolean pullToRefresh = pageIndex <= 1;
            displayDelegate.setPullToRefresh(pullToRefresh);

            loadTask = new OrderLoadTask(this, displayDelegate);
            loadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, pageIndex);
        }
    }


    public void showOrders(List<OrderInfo> orders) {
        adapter.appendItems(orders);
    }

    /**
     * Created with the fragment instance, so it already exists when onCreateView passes it to the
     * display delegate.
     */
    private DisplayListener displayListener = new OrderDisplayListener(this);


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        final ActionBar actionBar = getActivity().getActionBar();
        if (actionBar!=null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(R.string.my_ticket);
        }

        // pageIndex is still 0 on first creation, so this asks for page 1. loadPage does not
        // change the field.
        this.loadPage(pageIndex + 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 with RESULT_OK drops every shown order and starts again from page 1.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            adapter.setItems(null);
            pageIndex = 0;
            this.loadPage(pageIndex + 1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_order, container, false);

        listView = (PullToRefreshListView) view.findViewById(R.id.ticketListView);
        listView.setMode(RefreshMode.PULL_UP_TO_REFRESH);
        displayDelegate = (ListInsideViewDisplayDelegate) view.findViewById(R.id.listInsideViewDisplayDelegate);
        displayDelegate.setDisplayListener(displayListener);
        emptyLayout = (EmptyLayout) view.findViewById(R.id.emptyLayout);

        adapter = new OrderListAdapter(getActivity());
        adapter.setAdapterListener(new OrderAdapterListener(this));


        listView.getRefreshableView().setAdapter(adapter);
        listView.setOnRefreshListener(new OrderRefreshListener(this));

        return view;
    }
}
