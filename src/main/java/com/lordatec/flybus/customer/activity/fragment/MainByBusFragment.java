/*
 * Shows the user's current bus ticket for today. With a valid ticket it renders the route name,
 * the station line, the show-ticket button and a bus-position message; otherwise it shows an empty
 * panel with a prompt. Reload requests pushed through loadTodayTicket pass a filter, a 300 ms
 * debounce, a second filter, a main-thread side step and a flatMap to a load whose response is
 * handled on the main thread. While a ticket is shown, startRefreshBusStation polls real-time
 * route info and feeds renderStationList. mTimerHandler holds delayed messages and runnables; it
 * is created in onActivityCreated, so rendering and onHiddenChanged must run after that.
 */
package com.lordatec.flybus.customer.activity.fragment;

import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Looper;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import com.lordatec.common.account.local.LocalAccountFactory;
import com.lordatec.common.net.response.RTResponse;
import com.lordatec.common.provider.ServiceDateProvider;
import com.lordatec.common.util.DateUtils;
import com.lordatec.common.util.ReflectUtil;
import com.lordatec.common.util.TextUtil;
import com.lordatec.common.util.ToastUtils;
import com.lordatec.flybus.customer.R;
import com.lordatec.flybus.customer.account.ErrorHandler;
import com.lordatec.flybus.customer.activity.BusRealPositionActivity;
import com.lordatec.flybus.customer.activity.LoginActivity;
import com.lordatec.flybus.customer.activity.MyTicketsActivity;
import com.lordatec.flybus.customer.activity.TicketShowActivity;
import com.lordatec.flybus.customer.analytics.EventTracker;
import com.lordatec.flybus.customer.event.BusPositionEvent;
import com.lordatec.flybus.customer.event.IndexHolder;
import com.lordatec.flybus.customer.event.LevelHolder;
import com.lordatec.flybus.customer.startup.ErrorReporter;
import com.lordatec.flybus.customer.manager.TodayTicketManager;
import com.lordatec.flybus.customer.model.LoadWrapper;
import com.lordatec.flybus.customer.model.Station;
import com.lordatec.flybus.customer.model.Ticket;
import com.lordatec.flybus.customer.net.request.GetRealTimeRouteInfoResult;
import com.lordatec.flybus.customer.task.InsideViewDisplayDelegate;
import com.lordatec.flybus.customer.view.dialog.ShareDialog2;
import com.lordatec.flybus.customer.view.widget.ErrorClickListener;
import com.lordatec.flybus.customer.view.widget.ErrorType;
import com.lordatec.flybus.customer.view.widget.RouteItemView;
import com.lordatec.flybus.customer.view.widget.StationLineLayout;

import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscription;
import rx.android.content.ContentObservable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;

public class MainByBusFragment extends AbsBaseFragment implements View.OnClickListener, ReflectUtil.ReflectViewAble, ErrorClickListener {
    /**
     * Scheduled as MSG_EVENT_RE_LOAD_TICKET each time the fragment becomes visible, and removed
     * when it is hidden or paused.
     */
    static final int TIME_RELOAD = 600000;//10分钟重新获取车票数据

    /**
     * What codes 1–3 do is handled by MainByBusHandler. This class only schedules and removes them
     * by these values.
     */
    static final int MSG_EVENT_RE_LOAD_TICKET = 1;
    static final int MSG_EVENT_SHOW_TICKET = 2;
    static final int MSG_EVENT_CHANGE_TICKET = 3;
    HorizontalScrollView scrollStationLineLayout = null;


    private StationLineLayout lytStationLine = null;

    private TextView vTxBusPositionInfo = null;

    View lytContent = null;

    private TextView txRouteName = null;//路线名称

    private RouteItemView routeItemView = null;

    private TextView txShowTicketView = null;


    InsideViewDisplayDelegate insideDisplay = null;

    View emptyLayout = null;

    TextView txEmptyTip = null;

    Button forwardButton = null;//底部按钮

    private TextView vTxShareRoute = null;//分享路线

    private View vShowBusMap = null; //显示公交地图

    TodayTicketManager todayTicketProvider = null;

    /**
     * The ticket currently rendered. It is null when there is no ticket or the ticket is invalid,
     * and click handlers, polling and the map button all read it.
     */
    Ticket mNowTicket = null;

    /**
     * Fires when the fragment becomes visible and when "show ticket" is tapped without a ticket.
     * LoginChangeAction consumes it on the main thread, subscribed in onActivityCreated.
     */
    final PublishSubject<Void> loginStatusChangeCMD = PublishSubject.create();

    /**
     * Polling stops first because its subscription was built around the old ticket. The map button
     * is then hidden by the null check.
     */
    final void clearNowTicket() {
        stopRefreshBusStation();
        mNowTicket = null;
        invalidateShowMapStatus();
    }

    private void destroyTimer() {
        // A null token removes every pending message and posted runnable, including the delayed
        // StationScrollRunnable.
        mTimerHandler.removeCallbacksAndMessages(null);
    }


    private void initTimer() {
        // Bound to the main looper, so the ticket timers and the scroll runnable run on the UI
        // thread.
        mTimerHandler = new MainByBusHandler(this, Looper.getMainLooper());
    }

    private void invalidateShowMapStatus() {
        vShowBusMap.setVisibility(mNowTicket != null ? View.VISIBLE : View.GONE);
    }


    /**
     * Cancels the previously queued request before emitting the new one, so at most one request is
     * left uncanceled. synchronized keeps the swap and the emit together across threads.
     */
    final synchronized void loadTodayTicket(LoadWrapper<Void> routeRequest) {
        if (preLoadRouteRequest != null) {
            preLoadRouteRequest.cancel();
        }
        preLoadRouteRequest = routeRequest;
        loadNowTicketCMD.onNext(routeRequest);
    }

    private final PublishSubject<LoadWrapper<Void>> loadNowTicketCMD = PublishSubject.create();
    private final CompositeSubscription mSubscriptions = new CompositeSubscription();

    public static MainByBusFragment newInstance() {
        MainByBusFragment fragment = new MainByBusFragment();
        return fragment;
    }

    private MainByBusHandler mTimerHandler = null;


    private LoadWrapper<Void> preLoadRouteRequest = null;
    private boolean mRealPositionIsLaunch = false;


    final void renderNowTicket(Ticket ticket) {
        if (ticket == null) {
            mNowTicket = null;
            txEmptyTip.setText(R.string.dialog_not_ticket);
            forwardButton.setText("点击查看我的车票");
            emptyLayout.setVisibility(View.VISIBLE);
            lytContent.setVisibility(View.GONE);
        } else {
            mNowTicket = ticket;
            // A ticket counts as cancelled if it is not effective, has no route, or its route flag
            // is anything but 1. mNowTicket goes back to null so the map button hides and
            // LevelHolder carries -1.
            if (!ticket.isEffective() || (ticket.getTicketRoute() == null || ticket.getTicketRoute().getIsEffective() != 1)) {
                mNowTicket = null;
                txEmptyTip.setText("对不起，该班次已取消，请到“我的车票”中退票");
                forwardButton.setText("去退票");
                lytContent.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.VISIBLE);
            } else {
                txRouteName.setText(ticket.getRouteName());
                routeItemView.setStations(RouteItemView.formatStation(ticket, false));
                renderShowTicket(ticket);
                lytStationLine.setStations(ticket.getTicketRoute().getStations());
                // The first draw uses the real-time info already on the ticket; polling replaces
                // it every 30 seconds.
                renderStationList(ticket, ticket.getRealTimeRouteInfo());
                emptyLayout.setVisibility(View.GONE);
                lytContent.setVisibility(View.VISIBLE);
                // Reads mNowTicket, so it must follow the assignment above.
                startRefreshBusStation();
            }
        }
        // Posts the shown ticket's id, or -1 when nothing valid is shown.
        EventBus.getDefault().post(new LevelHolder(mNowTicket != null ? mNowTicket.getTicketId() : -1));
        invalidateShowMapStatus();
    }


    final void renderShowTicket(Ticket ticket) {
        // All delays below are measured against this service time.
        Date date = ServiceDateProvider.getInstance(getActivity()).getServiceTime();
        long now = date.getTime();
        // Clears earlier timers so that re-rendering the same or another ticket does not stack
        // duplicate messages.
        mTimerHandler.removeMessages(MSG_EVENT_SHOW_TICKET);
        mTimerHandler.removeMessages(MSG_EVENT_CHANGE_TICKET);
        // Used as the milliseconds left until showing is allowed; zero or less enables the button
        // now. Example: 300000 disables it and fires MSG_EVENT_SHOW_TICKET five minutes later.
        long canShowTime = ticket.canShow(now);
        if (canShowTime <= 0) {
            txShowTicketView.setText("出示车票");
            txShowTicketView.setEnabled(true);
        } else {
            mTimerHandler.sendEmptyMessageDelayed(MSG_EVENT_SHOW_TICKET, canShowTime);//定时切换时间
            txShowTicketView.setText("未到出票时间");
            txShowTicketView.setEnabled(false);
        }
        // getNextTicketTime is an absolute timestamp, and a negative value means no switch is
        // scheduled. Example: now+3600000 gives a one-hour delay; a past time gives a negative
        // delay, which Handler treats as zero.
        if (ticket.getNextTicketTime() >= 0) {

            mTimerHandler.sendEmptyMessageDelayed(MSG_EVENT_CHANGE_TICKET, ticket.getNextTicketTime() - now);//定时切换车票
        }
    }

    /**
     * Derives the bus state from the driver's last operation: stop id, operation type, stop type
     * and time. Without rtRouteInfo, all stay -1 and only the planned departure is shown.
     */
    final void renderStationList(Ticket ticket, GetRealTimeRouteInfoResult rtRouteInfo) {

        List<Station> stationList = ticket.getTicketRoute().getStations();
        long lastgetOnOperateTime = -1;
        boolean isCameOfOrOnLatestStation = false;
        int lastgetOnOperateStationId = -1;
        int lastgetOnOperateType = -1;
        boolean hasFirstDriverLocation = false;
        if (rtRouteInfo != null) {
            lastgetOnOperateStationId = rtRouteInfo.getDriverLastOperStopId();
            lastgetOnOperateType = rtRouteInfo.getDriverLastOperType();
            int lastgetOnOperateStopType = rtRouteInfo.getDriverLastOperStopType();
            lastgetOnOperateTime = rtRouteInfo.getDriverLastOperTime();
            // Example: stop 12 with operation type 2 sets the flag. Stop 12 with stop type 1 and
            // operation type 1 leaves it false, but still counts as a first driver location below.
            if (lastgetOnOperateStationId > 0 && (lastgetOnOperateStopType > 1 || (lastgetOnOperateType == 2))) {//当到站车上有人时，或者车离开当前站时设置
                isCameOfOrOnLatestStation = true;
            } else {
                isCameOfOrOnLatestStation = false;
            }
            if (isCameOfOrOnLatestStation || (lastgetOnOperateStationId > 0 && lastgetOnOperateType > 0)) {
                hasFirstDriverLocation = true;
            }
        }
        Station lastgetOnOperateStation = ticket.getTicketRoute().checkOutStationById(lastgetOnOperateStationId);
        // The first station from formatStation is used as the passenger's boarding stop.
        Station passengerMountStation = RouteItemView.formatStation(ticket, false)[0];//获取当前上车站点
        final int lastOperateStationIndex = stationList.indexOf(lastgetOnOperateStation);
        final int passengerMountIndex = stationList.indexOf(passengerMountStation);
        if (hasFirstDriverLocation) {
            ticket.setBusIsReady(true);
            // The event is posted only after this fragment opened the map screen and before
            // onResume clears the flag.
            if (mRealPositionIsLaunch) {
                EventBus.getDefault().post(new BusPositionEvent(ticket.getTicketId(), lastgetOnOperateType));
            }
        }
        if (isCameOfOrOnLatestStation) {//若司机已经到达站点
            String initStr;
            // The bus has not reached the boarding stop yet. The ETA adds the intervals of every
            // station after the last operated one, up to and including the boarding stop.
            if (lastOperateStationIndex < passengerMountIndex) {//是否已过乘车站点
                long sumInterval = 0;
                for (int i = lastOperateStationIndex + 1; i <= passengerMountIndex; i++) {//计算总时间
                    sumInterval += stationList.get(i).getTimeInterval();
                }
                // Intervals are treated as seconds. Example: last operated index 2, boarding index
                // 4, intervals 120 and 180 give 300 s, so the ETA is the last operation time plus
                // 300000 ms, shown as HH:mm.
                String passengerMountTime = DateUtils.formatDate(lastgetOnOperateTime + sumInterval * 1000, "HH:mm");
                initStr = String.format("预计%1$s到达@%2$s", passengerMountTime, passengerMountStation != null ? passengerMountStation.getStopName() : "");
            } else {
                initStr = String.format("班车已经驶过@%1$s", passengerMountStation != null ? passengerMountStation.getStopName() : "");
            }
            // The stop name is colored red, then each "@" marker is replaced with the place icon.
            SpannableString arrivedStr = new SpannableString(initStr);
            arrivedStr = TextUtil.replaceTextColor(arrivedStr, passengerMountStation != null ? passengerMountStation.getStopName() : "", getResources().getColor(R.color.fontColor_red));
            arrivedStr = TextUtil.replaceIcon(arrivedStr, "@", "@", getResources().getDrawable(R.drawable.drawable_place));//将@替换为图标
            vTxBusPositionInfo.setText(arrivedStr);
        } else {
            String temp = String.format("计划发车：%1$s", DateUtils.formatDate(ticket.getStartTime(), "HH:mm"));
            vTxBusPositionInfo.setText(temp);//显示发车时间
        }
        // Without an arrival, the highlight has no start and marks only the boarding stop. The
        // returned view is scrolled to 100 ms later through mTimerHandler, so destroyTimer also
        // drops that scroll.
        View View = lytStationLine.highlightRange(isCameOfOrOnLatestStation ? lastgetOnOperateStation : null, passengerMountStation);//高亮显示站点
        if (View != null) {
            mTimerHandler.postDelayed(new StationScrollRunnable(MainByBusFragment.this, View), 100);
        }

    }


    /**
     * Shows the server code only if the response exists and ErrorHandler did not consume it; a
     * null or consumed response shows -1.
     */
    final void showError(RTResponse<Ticket> rtResponse) {
        if (rtResponse != null && !ErrorHandler.handleErrorCode(getActivity(), rtResponse.getErrorCode())) {
            insideDisplay.showError(rtResponse.getErrorCode());
        } else {
            insideDisplay.showError(-1);
        }
    }

    private Subscription refreshSubscription = null;

    private static final int TIME_REFRESH = 30;

    private void startRefreshBusStation() {
        final Ticket ticket = mNowTicket;
        if (ticket != null) {
            // The timer emits once after 30 s, maps to the captured ticket, filters, and flat-maps
            // to a real-time request. repeatWhen controls resubscription, and each resubscription
            // restarts the 30 s timer. The subscription is kept so stopRefreshBusStation can end
            // it.
            refreshSubscription = Observable.timer(TIME_REFRESH, TimeUnit.SECONDS)
                    .map(new TicketConstantFunc(this, ticket))
                    .filter(new LoginCheckFunc(MainByBusFragment.this))
                    .flatMap(new RealTimeRouteInfoFunc(MainByBusFragment.this))
                    .repeatWhen(new ObservablePassThroughFunc(MainByBusFragment.this))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RealTimeStationAction(MainByBusFragment.this, ticket));
        }

    }

    /**
     * Safe to call twice: the reference is nulled, so the second call does nothing.
     */
    final void stopRefreshBusStation() {
        if (refreshSubscription != null) {
            refreshSubscription.unsubscribe();
            refreshSubscription = null;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Must come first, since the event and broadcast handlers registered below can reach code
        // that uses mTimerHandler.
        initTimer();
        todayTicketProvider = TodayTicketManager.getInstance(getActivity());
        EventBus.getDefault().register(this);
        IntentFilter mFilter = new IntentFilter("com.lordatec.flybus.customer.ticket_changed");
        // The ticket-changed action arrives as a local broadcast, while login changes below come
        // as a system-wide broadcast.
        mSubscriptions.add(ContentObservable.fromLocalBroadcast(getActivity(), mFilter).subscribe(new TodayTicketReloadAction(MainByBusFragment.this)));
        IntentFilter loginFilter = new IntentFilter("com.lordatec.flybus.customer.loginStatusChanged");
        mSubscriptions.add(ContentObservable.fromBroadcast(getActivity(), loginFilter).subscribe(new LoginStatusChangeAction(MainByBusFragment.this)));
        mSubscriptions.add(loginStatusChangeCMD.observeOn(AndroidSchedulers.mainThread()).subscribe(new LoginChangeAction(MainByBusFragment.this)));

        // The debounce keeps only the last request in each 300 ms window. Both later stages are
        // moved to the main thread because they touch views.
        mSubscriptions.add(
                loadNowTicketCMD.filter(new LoggedInCheckFunc(this))
                        .debounce(300, TimeUnit.MILLISECONDS)
                        .filter(new NotCanceledCheckFunc(this))
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(new TicketResetAction(this))
                        .flatMap(new TodayTicketLoadFunc(this))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new NowTicketResponseAction(this))
        );
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCheckTicketSuccess(IndexHolder indexHolder) {
        // IndexHolder.index is compared with the ticket id; a match marks the shown ticket as
        // checked.
        if (mNowTicket != null && mNowTicket.getTicketId() == indexHolder.index) {
            mNowTicket.setIsChecked(1);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txShowTicketView:
                EventTracker.trackEvent(getActivity(), "Ride_voucher");
                if (mNowTicket != null) {
                    TicketShowActivity.launchForCheck(getActivity(), mNowTicket);//显示公交车票码
                } else {
                    // Tapping with no ticket triggers a login-state re-check and reports the case.
                    loginStatusChangeCMD.onNext(null);
                    ErrorReporter.reportError("MainByBusFragment click mNowTicket == null");
                }
                break;
            case R.id.forwardButton:
                if (LocalAccountFactory.getPersonalAccount(getActivity()).isLogin()) {
                    EventTracker.trackEvent(getActivity(), "Ride_look_ticket");
                    MyTicketsActivity.launch(getActivity());
                } else {
                    EventTracker.trackEvent(getActivity(), "Ride_login");
                    LoginActivity.start(getActivity());
                }
                break;
            case R.id.vShowBusMap:
                if (mNowTicket != null) {
                    // The flag lets polling forward BusPositionEvent to the map screen until this
                    // fragment resumes.
                    mRealPositionIsLaunch = true;
                    BusRealPositionActivity.launch(getActivity(), mNowTicket);
                } else {
                    ToastUtils.showToast(getActivity(), "没有路线");
                }
                break;
            case R.id.vTxShareRoute:
                ShareDialog2 dialog = new ShareDialog2(getActivity());
                dialog.show();
                break;

        }
    }

    @Override
    public void onClick(ErrorType errorType) {
        // A retry from the error view starts a fresh request, which cancels any pending one.
        loadTodayTicket(new LoadWrapper<Void>());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_by_bus, container, false);
        setRootView(view);
        // The view fields used next are not assigned anywhere else in this class, so they depend
        // on this call.
        ReflectUtil.reflectDeclaredViews(this, getActivity());
        insideDisplay.attach(this);
        txShowTicketView.setOnClickListener(this);
        forwardButton.setOnClickListener(this);
        vTxShareRoute.setOnClickListener(this);
        vShowBusMap.setOnClickListener(this);
        // Both "@" markers after the label become the share icon.
        vTxShareRoute.setText(TextUtil.replaceIcon(new SpannableString("路线分享  @@"),"@","@",getResources().getDrawable(R.drawable.flowing_ad)));//分享路线添加图标

        return view;
    }

    @Override
    public void onDetach() {
        // Tear-down order: stop events, then timers, then the Rx subscriptions and the polling.
        EventBus.getDefault().unregister(this);
        destroyTimer();
        mSubscriptions.unsubscribe();
        stopRefreshBusStation();
        super.onDetach();

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding drops only the pending reload; showing re-arms the 10-minute reload and asks for
        // a login-state check.
        if (hidden) {
            mTimerHandler.removeMessages(MSG_EVENT_RE_LOAD_TICKET);
        } else {
            mTimerHandler.sendEmptyMessageDelayed(MSG_EVENT_RE_LOAD_TICKET, TIME_RELOAD);
            loginStatusChangeCMD.onNext(null);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // A pause is handled like hiding, so the reload timer does not run in the background.
        onHiddenChanged(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the real hidden state on return, then clears the map-launch flag so position
        // events stop.
        onHiddenChanged(isHidden());
        mRealPositionIsLaunch = false;
    }


}
