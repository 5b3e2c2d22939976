/*
 * Shows the signed-in user's tickets as a calendar of months and lists the tickets of whichever
 * day is picked. Each refresh signal pushed into refreshSubject runs one reactive chain: it resets
 * the UI on the main thread, fetches the ticket dates, builds month views on the io scheduler and
 * hands them to a main-thread subscriber. Each month view reports day taps to onDayChecked, which
 * keeps one day selected and renders that day's tickets. Tapping a ticket row opens its detail
 * page, and a refund event pushes another refresh.
 */
package com.lordatec.flybus.customer.activity;

import android.animation.LayoutTransition;
import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.lordatec.common.provider.ServiceDateProvider;
import com.lordatec.common.util.CollectionUtils;
import com.lordatec.common.util.DateUtils;
import com.lordatec.flybus.customer.R;
import com.lordatec.flybus.customer.analytics.EventTracker;
import com.lordatec.flybus.customer.account.ErrorHandler;
import com.lordatec.flybus.customer.event.bus.RefundTicketEvent;
import com.lordatec.flybus.customer.model.DateContainer;
import com.lordatec.flybus.customer.model.Station;
import com.lordatec.flybus.customer.model.Ticket;
import com.lordatec.flybus.customer.view.widget.DataLoadingLayout;
import com.lordatec.flybus.customer.view.widget.ErrorType;
import com.lordatec.flybus.customer.view.widget.RouteItemView;
import com.lordatec.flybus.customer.view.widget.calendar.v2.CalendarDayItem;
import com.lordatec.flybus.customer.view.widget.calendar.v2.CalendarDayView;
import com.lordatec.flybus.customer.view.widget.calendar.v2.CalendarMonthView;
import com.lordatec.flybus.customer.view.widget.calendar.v2.DayCheckListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

/**
 * Implements DayCheckListener so every month view added in showCalendarMonths reports its day taps
 * here, and OnClickListener so the detail buttons of ticket rows come back to onClick.
 */
public class MyTicketsActivity extends AbsBaseActivity implements View.OnClickListener, DayCheckListener {
    /**
     * 列表容器
     */
    ViewGroup ticketListContainer = null;
    /**
     * 车票容器
     */
    private ViewGroup ticketContainer = null;
    /**
     * 解决加载信息提示UI
     */
    private DataLoadingLayout loadingLayout = null;
    ScrollView scrollView = null;

    /**
     * 发布订阅
     */
    PublishSubject<Void> refreshSubject = PublishSubject.create();
    /**
     * Holds the chain built in subscribeTickets; onDestroy unsubscribes it, so it has to be set
     * during onCreate.
     */
    Subscription ticketSubscription = null;
    /**
     * 订票的服务时间
     */
    private Date serviceTime = null;
    /**
     * 订票当天开始时间
     */
    Date todayStartTime = null;
    /**
     * 订票月末时间
     */
    Date monthEndTime = null;
    /**
     * 选择的时条目
     */
    private CalendarDayItem selectedDayItem = null;
    /**
     * 选择的条目的view
     */
    private CalendarDayView selectedDayView = null;

    /**
     * Must run before requestRefresh: a PublishSubject only delivers to current subscribers, so a
     * refresh emitted before subscribing would be lost. The retry listener lets the error layout
     * start a new load.
     */
    private void loadTickets() {
        subscribeTickets();
        loadingLayout.getErrorLayout().setRetryListener(new TicketRefreshListener(this));
    }

    /**
     * ErrorHandler gets the first chance; when it handles the code, the loading layout is left as
     * is. Otherwise -2 gives the network text with NETWORK_ERROR, and -1 or any other code keeps
     * the service error text with SERVICE_ERROR.
     */
    final void showError(int errorCode) {
        int errorString = R.string.service_error_text;
        if (ErrorHandler.handleErrorCode(this, errorCode)) {
            return;
        }

        ErrorType type;
        switch (errorCode) {
            case -2:
                errorString = R.string.network_error_text;
                type = ErrorType.NETWORK_ERROR;
                break;
            case -1:
                type = ErrorType.SERVICE_ERROR;
                break;
            default:
                type = ErrorType.SERVICE_ERROR;
                break;
        }
        loadingLayout.showError(errorString, type);
    }

    /**
     * With CLEAR_TOP, if this screen is already in the task, the activities above it are closed
     * instead of stacking a second copy.
     */
    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, MyTicketsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        activity.startActivity(intent);
    }

    /**
     * 显示车票
     * @param dateContainer 日期容器
     */
    private void showTickets(DateContainer dateContainer) {
        EventTracker.trackEvent(getApplicationContext(), "MticketCanlendar_date");
        ticketContainer.removeAllViews();
        List<Ticket> tickets = dateContainer.getTickets();
        // Rows are built from the de-duplicated list, so each shift and stop pair appears once.
        tickets = removeDuplicateTickets(tickets);

        for (Ticket ticket : tickets) {
            RouteItemView ticketView = new RouteItemView(this);
            ticketView.setStations(new Station[]{ticket.getGetUpStop(), ticket.getGetOffStop()});
            // A boarding stop flagged effective (1) shows its own arrival time; otherwise, or when
            // the stop is null, the ticket's start time is shown.
            if (ticket.getGetUpStop() != null && ticket.getGetUpStop().getIsEffective() == 1) {
                ticketView.setStationTime(DateUtils.formatTimeInt(ticket.getGetUpStop().getArrivalTime()));
            } else {
                ticketView.setStationTime(DateUtils.formatTimeInt(ticket.getStartTime()));
            }
            ticketView.setRouteInfo(ticket.getRouteDesc());
            ticketView.showDetailBtn(this);
            // The tag carries the ticket to onClick.
            ticketView.setTag(ticket);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            ticketContainer.addView(ticketView, params);
            // The position is looked up in the undeduplicated list, so it is the 1-based index of
            // the ticket's first occurrence there.
            EventTracker.trackEventWithParam(this, "MticketCanlendar_detail", "nub", String.valueOf(dateContainer.getTickets().indexOf(ticket) + 1));
        }

        // The Handler is created on the calling thread, here the main thread, and the 500 ms delay
        // gives the new rows time to be laid out and animated.
        new Handler().postDelayed(new ScrollOneItemRunnable(this), 500);
    }

    /**
     * Reuses the caller's Calendar to split the epoch millis into year, 0-based month and day. A
     * day with tickets becomes checkable with a label, for example 1 ticket gives "已购" and 3 give
     * "3张". A null or empty list gives a blank label and a disabled, uncheckable day.
     */
    private static void fillDateContainer(Calendar serviceCalendar, DateContainer dateContainer) {
        serviceCalendar.setTimeInMillis(dateContainer.getDate());
        dateContainer.setYear(serviceCalendar.get(Calendar.YEAR));
        dateContainer.setMonth(serviceCalendar.get(Calendar.MONTH));
        dateContainer.setDayOfMonth(serviceCalendar.get(Calendar.DAY_OF_MONTH));
        dateContainer.setDisplay(true);
        dateContainer.setEnable(true);
        dateContainer.setChecked(false);
        dateContainer.setCheckAble(false);
        List<Ticket> tickets = dateContainer.getTickets();
        int size = tickets != null ? tickets.size() : 0;
        if (size > 0) {
            dateContainer.setEnable(true);
            dateContainer.setCheckAble(true);
            dateContainer.setInfo(size == 1 ? "已购" : String.format("%1$s张", size));
        } else {
            dateContainer.setInfo(" ");
            dateContainer.setEnable(false);
            dateContainer.setCheckAble(false);
        }
    }


    /**
     * Each null emitted here runs the whole chain from subscribeTickets again.
     */
    private void requestRefresh() {
        refreshSubject.onNext(null);
    }


    /**
     * With an empty list, only the empty text is shown. Each view must contain a CalendarMonthView
     * with id mv_duration_month.
     */
    final void showCalendarMonths(List<View> viewList) {
        if (CollectionUtils.isEmpty(viewList)) {
            loadingLayout.showEmpty("最近没有车票");

            return;
        }

        for (View calendarView : viewList) {
            ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            ticketListContainer.addView(calendarView, params);
            CalendarMonthView calendarMonthView = (CalendarMonthView) calendarView.findViewById(R.id.mv_duration_month);
            // Registering the activity on every month lets onDayChecked enforce one selection
            // across all months.
            calendarMonthView.setListener(this);
        }
    }

    /**
     * The scheduler switches set where each step runs. RefreshTicketsAction runs on the main
     * thread, the views are mapped on io, and results return to the main thread. The
     * TicketDatesFunc output is switched to io before the map.
     */
    final void subscribeTickets() {
        this.ticketSubscription =
                this.refreshSubject
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(new RefreshTicketsAction(this))
                        .flatMap(new TicketDatesFunc(this))
                        .observeOn(Schedulers.io())
                        .map(new DateViewsFunc(this))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new TicketsLoadSubscriber(this));
    }

    /**
     * One Calendar, set to Locale.CHINA with Sunday as the first weekday, is shared across all
     * containers. Each fillDateContainer call overwrites its time first.
     */
    static void initDates(List<DateContainer> dateContainers) {
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        calendar.setFirstDayOfWeek(Calendar.SUNDAY);
        for (DateContainer dateContainer : dateContainers) {
            fillDateContainer(calendar, dateContainer);
        }
    }

    /**
     * The key joins shift id and boarding and alighting stop ids, with -1 for a missing stop. The
     * first ticket with a key is kept and order is preserved. For example, two tickets on shift 12
     * from stop 3 to 7 both give "12_3_7", so the second is dropped.
     */
    private List<Ticket> removeDuplicateTickets(List<Ticket> tickets) {
        List<Ticket> results = new ArrayList<>();
        HashSet<String> ids = new HashSet<>();
        for (Ticket ticket : tickets) {
            int routeId = ticket.getRouteShiftId();
            Station getOnStation = ticket.getGetUpStop();
            Station getOffStation = ticket.getGetOffStop();
            String key = String.format("%1$s_%2$s_%3$s", routeId, getOnStation != null ? getOnStation.getStopId() : -1, getOffStation != null ? getOffStation.getStopId() : -1);
            if (ids.contains(key)) continue;
            ids.add(key);
            results.add(ticket);
        }

        return results;
    }

    final void loadServiceDate() {
        ServiceDateProvider provider = ServiceDateProvider.getInstance(getApplicationContext());
        serviceTime = provider.getServiceTime();
        todayStartTime = new Date(DateUtils.getTodayStartTime(serviceTime));
        // Both bounds derive from the provider's service time, not the device clock.
        monthEndTime = DateUtils.getMonthEndTime(1, serviceTime);
    }

    final void showLoading() {
        this.loadingLayout.showContent();
    }

    /**
     * Hiding and then showing restarts the loading indicator; the empty text is reset to the
     * ticket-specific resource.
     */
    final void resetLoading() {
        loadingLayout.hideLoading();
        loadingLayout.showLoading();
        loadingLayout.setEmptyText(R.string.my_ticket_empty_text);
    }

    /**
     * Clears months and ticket rows so a refresh doesn't append to the previous result.
     */
    final void clearViews() {
        ticketListContainer.removeAllViews();
        ticketContainer.removeAllViews();
    }

    /**
     * Keeps exactly one day selected. Checking a new day unchecks the old item and redraws its
     * view before showing the new day's tickets. Re-checking the same item does nothing.
     * Unchecking the selected day forces it back to checked, so the last selection can't be
     * cleared.
     */
    @Override
    public void onDayChecked(CalendarDayView dayView, CalendarDayItem dayItem, boolean checked) {
        DateContainer dateContainer = (DateContainer) dayItem;
        if (checked) {
            if (selectedDayItem == null) {
                selectedDayItem = dayItem;
                selectedDayView = dayView;
                selectedDayView.refreshDrawableState();
                showTickets(dateContainer);
            } else if (selectedDayItem != dayItem) {
                selectedDayItem.setChecked(false);
                selectedDayView.refreshDrawableState();
                selectedDayItem = dayItem;
                selectedDayView = dayView;
                showTickets(dateContainer);
            }
        } else {
            if (selectedDayItem == dayItem) {
                selectedDayItem.setChecked(true);
                dayView.refreshDrawableState();
            }
        }
    }

    /**
     * Only ticket rows are handled; a missing stop is passed as -1, as in the de-duplication key.
     */
    @Override
    public void onClick(View v) {
        if (v instanceof RouteItemView) {
            Ticket ticket = (Ticket) v.getTag();
            TicketDetailActivity.launch(this,
                    ticket.getRouteShiftId(),
                    ticket.getGetUpStop() != null ? ticket.getGetUpStop().getStopId() : -1,
                    ticket.getGetOffStop() != null ? ticket.getGetOffStop().getStopId() : -1,
                    ticket.getRouteName(),
                    ticket.getRouteDesc());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_my_ticket);

        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);

            actionBar.setTitle("我的车票");
        }

        loadingLayout = (DataLoadingLayout) findViewById(R.id.loadingLayout);

        ticketListContainer = (ViewGroup) findViewById(R.id.month_list);
        ticketContainer = (ViewGroup) findViewById(R.id.ticketContainer);
        scrollView = (ScrollView) findViewById(R.id.ticketPage);
        // Animates ticket rows as showTickets removes and adds them.
        ticketContainer.setLayoutTransition(new LayoutTransition());
        loadTickets();
        requestRefresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the pending chain so no results are delivered after destruction.
        ticketSubscription.unsubscribe();
    }

    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item) {
        boolean handled = true;
        // The home button finishes the activity after tracking; other items go to the base class.
        if (android.R.id.home == item.getItemId()) {
            EventTracker.trackEvent(this, "MticketCanlendar_back");
            finish();
        } else {
            handled = super.onMenuItemSelected(featureId, item);
        }
        return handled;
    }

    /**
     * Delivered on the main thread; a refund changes the ticket set, so the whole calendar is
     * reloaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefundTicketResult(RefundTicketEvent event) {
        refreshSubject.onNext(null);
    }

}
