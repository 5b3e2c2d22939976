/*
 * Shows a ticket's route and its stops, with an estimated time at each stop. onCreateView inflates
 * the layout and binds the view fields through ReflectUtil. onActivityCreated then reads the
 * ticket from the arguments, fills the header and starts a StationLoadTask. The loaded route
 * reaches handleRoute, which checks the route, works out the time window, and stacks one view per
 * stop in a RelativeLayout. Once a route is accepted the options menu is rebuilt so the map item
 * appears. onDestroy cancels any pending load.
 */
package com.lordatec.flybus.customer.activity.fragment;

import android.app.ActionBar;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lordatec.common.util.ReflectUtil;
import com.lordatec.flybus.customer.R;
import com.lordatec.flybus.customer.activity.CommonFragmentActivity;
import com.lordatec.common.util.CollectionUtils;
import com.lordatec.common.util.DateUtils;
import com.lordatec.common.util.SystemUtils;
import com.lordatec.common.util.ToastUtils;
import com.lordatec.flybus.customer.model.Route;
import com.lordatec.flybus.customer.model.Schedule;
import com.lordatec.flybus.customer.model.Station;
import com.lordatec.flybus.customer.model.Ticket;
import com.lordatec.flybus.customer.task.InsideViewDisplayDelegate;
import com.lordatec.flybus.customer.view.adapter.StopListAdapter;

import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public class StationDetailFragment extends AbsBaseFragment implements ReflectUtil.ReflectViewAble {

    private RelativeLayout routeStopLayout = null;
    private StopListAdapter mStationListAdapter = null;

    private TextView ticketNameTextView = null;
    private TextView ticketTimeTextView = null;
    private TextView ticketStartAddr = null;
    private TextView ticketEndAddr = null;
    private TextView timeTextView = null;

    private InsideViewDisplayDelegate insideViewDisplayDelegate = null;
    View contentScrollView = null;

    private Ticket mTicket = null;
    private Route mRoute = null;
    private TextView startDateLabel = null;
    View emptyLayout = null;
    private StationLoadTask mLoadTask = null;

    /**
     * 创建启动参数
     *
     * @param ticket 车票
     * @return 参数
     */
    public static Bundle createLaunchArgs(Ticket ticket) {
        // Stores the ticket under the "ticket" key that onActivityCreated reads back.
        Bundle retVal = new Bundle();
        retVal.putParcelable("ticket", ticket);
        return retVal;
    }

    /**
     * Shows the empty layout and a toast in three cases: the route is null or not effective, it
     * has no stations, or its first station has no schedules. Route type 1 also fails when the
     * ticket's time matches none of the first station's schedules. Otherwise it stores mRoute and
     * lays out the stops.
     */
    final void handleRoute(Route route) {
        if (route == null || route.getIsEffective() != 1) {
            emptyLayout.setVisibility(View.VISIBLE);
            ToastUtils.showToast(getActivity(), "很抱歉，该路线已停运");
            return;
        }

        mRoute = route;

        timeTextView.setText(DateUtils.formatDuration(mRoute.getRunTime()));

        if (route.getStations() != null) {
            // Stations are sorted in place by their own ordering, so index 0 is used as the first
            // stop below.
            Collections.sort(route.getStations());
        }
        // For route type 1 both values stay at the ticket's start time. For other types they
        // become the day's first and last scheduled departure.
        long endTime = mTicket.getStartTime();
        long startTime = endTime;

        Station firstStation = null;
        if (!CollectionUtils.isNotEmpty(route.getStations())
                || !CollectionUtils.isNotEmpty(route.getStations().get(0).getSchedules())) {
            //错误的配置
            emptyLayout.setVisibility(View.VISIBLE);
            ToastUtils.showToast(getActivity(), "很抱歉，该路线已停运");
            return;
        } else {
            firstStation = route.getStations().get(0);
        }

        Calendar ticketSaleTimeCal = Calendar.getInstance();
        ticketSaleTimeCal.setTimeInMillis(mTicket.getStartTime());

        List<Schedule> scheduleList = firstStation.getSchedules();
        Collections.sort(scheduleList);
        if (route.getRouteType() == 1) {
            // 车票的发车时刻须与首站的某一班次一致
            int ticketSaleTime = ticketSaleTimeCal.get(Calendar.HOUR_OF_DAY) * 3600
                    + ticketSaleTimeCal.get(Calendar.MINUTE) * 60;
            boolean result = false;
            for (Schedule schedule : scheduleList) {
                result = result || (schedule.getStartTime() == ticketSaleTime);
            }

            if (!result) {
                emptyLayout.setVisibility(View.VISIBLE);
                ToastUtils.showToast(getActivity(), "很抱歉，该路线已停运");
                return;
            }
        } else {
            // day is the same Calendar as ticketSaleTimeCal, so this truncates it to local
            // midnight of the ticket's day.
            Calendar day = ticketSaleTimeCal;
            day.set(Calendar.HOUR_OF_DAY, 0);
            day.set(Calendar.MINUTE, 0);
            day.set(Calendar.SECOND, 0);
            day.set(Calendar.MILLISECOND, 0);

            // The schedule list is sorted, so the first and last entries are the earliest and
            // latest departures. For example, 25200 and 64800 give midnight plus 07:00 and plus
            // 18:00.
            startTime = day.getTimeInMillis() + scheduleList.get(0).getStartTime() * 1000;
            endTime = day.getTimeInMillis() + scheduleList.get(scheduleList.size() - 1).getStartTime() * 1000;

            setRouteDateTimeView(mRoute.getRouteType(), startTime, endTime);
        }

        mStationListAdapter.setItems(route.getStations());

        int previousId = R.id.stopListTopDivider;

        // Stop times add up along the route: the first stop gets startTime, and each later stop
        // adds its timeInterval seconds to the previous stop. For example, 08:00 plus 600 gives
        // 08:10.
        for (int i = 0; i < mStationListAdapter.getCount(); i++) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.leftMargin = SystemUtils.dipToPixels(getActivity(), 10);

            Station station = mStationListAdapter.getItem(i);
            if (i == 0) {
                station.setStartTime(startTime);
            } else {
                station.setStartTime(mStationListAdapter.getItem(i - 1).getStartTime() + station.getTimeInterval() * 1000);
            }

            View divider = mStationListAdapter.getView(i, null, null);
            // Each row needs its own id so the next row can be placed below it. The first row is
            // placed under stopListTopDivider.
            int id = ViewCompat.generateViewId();
            divider.setId(id);
            params.addRule(RelativeLayout.BELOW, previousId); /* 上下顺序 */

            routeStopLayout.addView(divider, params);

            // setRouteDateTimeView, called from onActivityCreated, selects this item layout. Rows
            // after the first then also get a dot image that spans the gap between the previous
            // row and this one.
            if (mStationListAdapter.itemLayoutRes == R.layout.view_ticket_stop_zhuan_item && i > 0) {
                RelativeLayout.LayoutParams dotParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                dotParams.addRule(RelativeLayout.ALIGN_LEFT, id);
                dotParams.addRule(RelativeLayout.BELOW, previousId);
                dotParams.addRule(RelativeLayout.ABOVE, id);
                dotParams.leftMargin = SystemUtils.dipToPixels(getActivity(), 8);
                // Negative margins of half the dot's height push it over both row edges, so it
                // sits centered on the boundary.
                dotParams.topMargin = -getResources().getDrawable(R.drawable.global_dot3).getIntrinsicHeight() / 2;
                dotParams.bottomMargin = -getResources().getDrawable(R.drawable.global_dot3).getIntrinsicHeight() / 2;

                ImageView iv = new ImageView(getActivity());
                iv.setImageResource(R.drawable.global_dot3);
                iv.setScaleType(ImageView.ScaleType.FIT_XY);

                routeStopLayout.addView(iv, dotParams);
            }

            previousId = id;
        }

        contentScrollView.setVisibility(View.VISIBLE);

        // onCreateOptionsMenu only inflates the map menu once mRoute is set, so the menu is
        // rebuilt here.
        getActivity().invalidateOptionsMenu();
    }

    final void loadData() {
        // A new load starts only when no task exists or the last one has finished, so repeated
        // calls cannot run two loads at once. The route id and ticket id are the task's arguments.
        if (mLoadTask == null || mLoadTask.getStatus() == AsyncTask.Status.FINISHED) {
            mLoadTask = new StationLoadTask(this, insideViewDisplayDelegate);
            mLoadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, mTicket.getRouteId(), mTicket.getTicketId());
        }
    }

    /**
     * Sets the label, switches the stop adapter to the stop item layout that handleRoute checks
     * for, and shows startTime formatted as month, day and time.
     */
    private void setRouteDateTimeView(int routeType, long startTime, long endTime) {
        startDateLabel.setText("发车时间");
        mStationListAdapter.itemLayoutRes = R.layout.view_ticket_stop_zhuan_item;

        ticketTimeTextView.setText(String.format("%1$s", DateUtils.formatDate(startTime, "MM月dd日 HH:mm")));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        //获取车票数据
        mTicket = getArguments().getParcelable("ticket");

        final ActionBar actionBar = getActivity().getActionBar();
        if (actionBar != null) {
            actionBar.setTitle("站点详情");
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        ticketNameTextView.setText(mTicket.getRouteName());
        // Shows the ticket's own start time before the route loads. handleRoute may replace it
        // with the day's first departure.
        setRouteDateTimeView(mTicket.getRouteType(), mTicket.getStartTime(), mTicket.getLastStartTime());
        ticketStartAddr.setText(mTicket.getStartStopName());
        ticketEndAddr.setText(mTicket.getEndStopName());

        loadData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        if (mRoute != null) {
            inflater.inflate(R.menu.route_detail_menu, menu);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = setRootView(inflater.inflate(R.layout.fragment_station_detail, container, false));

        // The view fields used in this class are not assigned anywhere else, so the code after
        // this line, and handleRoute, rely on this call having filled them.
        ReflectUtil.reflectDeclaredViews(this, getActivity());

        insideViewDisplayDelegate.setDisplayListener(new StationDisplayListener(this));

        mStationListAdapter = new StopListAdapter(getActivity());

        return view;
    }

    @Override
    public void onDestroy() {
        // Cancels the pending load so its result is not delivered to a destroyed fragment.
        if (mLoadTask != null) {
            mLoadTask.cancel(true);
            mLoadTask = null;
        }

        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.map_menu:
                // Opens the bus line map for this ticket and its loaded route. The menu item
                // exists only after handleRoute has set mRoute.
                CommonFragmentActivity.launchBusLineMapForTicket(getActivity(), mTicket, mRoute);
                return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
