/*
 * Shows the user's tickets as a paged list that loads more when pulled up, and is marked
 * deprecated. Pages are fetched by a TicketLoadTask on the shared thread-pool executor, and
 * results are appended through showTickets. The loading flag blocks overlapping requests. Server
 * time is saved in lastUpdateTime before the first page is requested. onDetach cancels the running
 * task, and the display delegate, adapter and refresh control each get a listener bound to this
 * fragment.
 */
package com.lordatec.flybus.customer.activity.fragment;

import android.app.ActionBar;
import android.app.Fragment;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lordatec.flybus.customer.R;
import com.lordatec.common.provider.ServiceDateProvider;
import com.lordatec.flybus.customer.model.Ticket;
import com.lordatec.flybus.customer.task.ListInsideViewDisplayDelegate;
import com.lordatec.flybus.customer.view.adapter.TicketListAdapter;
import com.lordatec.flybus.customer.view.widget.DisplayListener;
import com.lordatec.flybus.customer.view.widget.EmptyLayout;
import com.lordatec.flybus.customer.view.widget.pulltorefresh.RefreshMode;
import com.lordatec.flybus.customer.view.widget.pulltorefresh.PullToRefreshListView;

import java.util.List;

/**
 * 我的车票列表
 *
 */
@Deprecated
public class MyTicketFragment extends Fragment {
    PullToRefreshListView listView = null;
    private TicketListAdapter adapter = null;
    ListInsideViewDisplayDelegate displayDelegate = null;
    boolean refreshPending = false;  //是否有一个待处理的刷新数据操作
    boolean loading = false; //是否正在加载

    int pageIndex = 0; //页号，从1开始
    int pageSize = 30; //每页大小
    long lastUpdateTime = 0; //最后的更新时间

    EmptyLayout emptyLayout;

    /**
     * 在资源释放时候，取消后台执行的Task。
     *
     * @see #onDetach()
     * @see #loadPage(int pageIndex)
     */
    private TicketLoadTask loadTask = null;

    @Override
    public void onDetach() {
        cancelLoadTask();
        super.onDetach();
    }

    /**
     * 取消加载任务
     */
    private void cancelLoadTask() {
        if (loadTask != null) {
            loadTask.cancel(true);
            loadTask = null;
        }
        // This clears the guard as well as the task. loadPage sets it again right after calling
        // here, while onDetach leaves it cleared.
        loading = false;
    }

    /**
     * 加载数据
     *
     * @param pageIndex 页号
     */
    void loadPage(int pageIndex) {
        if (loading == false) {
            cancelLoadTask();
            loading = true;
            // A page index of 1 or less is treated as a refresh of the list head, and anything
            // higher as more items.
            final boolean pullToRefresh = pageIndex <= 1;
            displayDelegate.setPullToRefresh(pullToRefresh);

            // The delegate is handed to the task together with this fragment, and the page index
            // becomes the task's single argument.
            loadTask = new TicketLoadTask(this, displayDelegate);
            loadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, pageIndex);
        }
    }


    public void showTickets(List<Ticket> tickets) {
        adapter.appendItems(tickets);
    }

    private DisplayListener displayListener =  new TicketDisplayListener(this);


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Server time in milliseconds, read once when the activity is ready, so it is set before
        // the first page is requested.
        this.lastUpdateTime = ServiceDateProvider.getInstance(getActivity()).getServiceTime().getTime();

        final ActionBar actionBar = getActivity().getActionBar();
        if (actionBar!=null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("我的车票");
        }

        // pageIndex starts at 0, so the first request is for page 1.
        this.loadPage(pageIndex + 1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_ticket, container, false);

        listView = (PullToRefreshListView) view.findViewById(R.id.ticketListView);
        // The list only refreshes on a pull-up gesture at its end.
        listView.setMode(RefreshMode.PULL_UP_TO_REFRESH);
        displayDelegate = (ListInsideViewDisplayDelegate) view.findViewById(R.id.listInsideViewDisplayDelegate);
        displayDelegate.setDisplayListener(displayListener);
        emptyLayout = (EmptyLayout) view.findViewById(R.id.emptyLayout);

        adapter = new TicketListAdapter(getActivity());
        adapter.setAdapterListener(new TicketAdapterListener(this));


        listView.getRefreshableView().setAdapter(adapter);
        listView.setOnRefreshListener(new TicketRefreshListener(this));

        return view;
    }
}
