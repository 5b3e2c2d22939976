/*
 * Shows one ticket's route on a map during the ride. The ticket comes in as an intent extra and a
 * map fragment is added. A PublishSubject drives loading, so the first load and every retry take
 * the same chain: the loading view, the fetch, then a response or failure action on the main
 * thread. The loaded route is drawn by showRoute, with the ticket's stops matched by id. The bus
 * is followed at once if the ticket says it is ready, or later when a position event for this
 * ticket id arrives. A ride-tab event with a different ticket id closes the page.
 */
package com.lordatec.flybus.customer.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lordatec.flybus.customer.R;
import com.lordatec.flybus.customer.activity.fragment.BusLineMapFragment;
import com.lordatec.flybus.customer.event.BusPositionEvent;
import com.lordatec.flybus.customer.event.LevelHolder;
import com.lordatec.flybus.customer.model.Route;
import com.lordatec.flybus.customer.model.Station;
import com.lordatec.flybus.customer.model.Ticket;
import com.lordatec.flybus.customer.view.widget.DataLoadingLayout;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subjects.PublishSubject;

/**
 * 车辆实时位置：今日车票的线路地图，上下车站点、乘客自己的位置，以及车辆到位后每10秒刷新的车辆位置
 */
public class BusRealPositionActivity extends AbsBaseActivity {

    /**
     * The ticket read from the intent. Both event handlers compare its ticket id, and the position
     * handler sets its ready flag.
     */
    Ticket routeInfo = null;
    View contentView = null;
    DataLoadingLayout errorView = null;
    private BusLineMapFragment mapFragment = null;

    /**
     * Each value pushed in starts exactly one load through the chain built in onCreate.
     */
    final PublishSubject<Void> refreshSubject = PublishSubject.create();
    /**
     * Kept so onDestroy can end the load chain together with the activity.
     */
    private Subscription routeSubscription = null;

    public static void launch(Activity from, Ticket ticket) {
        Intent intent = new Intent(from, BusRealPositionActivity.class);
        // The key must match the one onCreate reads back with getParcelableExtra.
        intent.putExtra("key_ticket", ticket);
        from.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bus_real_position);
        setTitle(R.string.title_activity_bus_real_position);
        // Reads the extra under the same key that launch writes.
        routeInfo = getIntent().getParcelableExtra("key_ticket");
        contentView = findViewById(R.id.lytContent);
        errorView = (DataLoadingLayout) findViewById(R.id.lytLoading);
        errorView.getErrorLayout().setRetryListener(new RefreshClickListener(this));

        mapFragment = new BusLineMapFragment();
        // The flags are ORed into one bit mask. Besides the up, down and all-stops flags that
        // RouteDetailActivity also sets, this page adds FLAY_TOOL_BAR_SAVE_ROUTE and
        // FLAY_NEED_LOCATION_MARKER.
        mapFragment.setShowFlags(BusLineMapFragment.FLAY_TOOL_BAR_SAVE_ROUTE | BusLineMapFragment.FLAY_TOOL_BAR_SHOW_UP
                | BusLineMapFragment.FLAY_TOOL_BAR_SHOW_DOWN | BusLineMapFragment.FLAY_TOOL_BAR_SHOW_ALL
                | BusLineMapFragment.FLAY_ACTION_STATION_SHOW_UP | BusLineMapFragment.FLAY_ACTION_STATION_SHOW_DOWN
                | BusLineMapFragment.FLAY_NEED_LOCATION_MARKER);
        addFragment(mapFragment, R.id.lytContent);

        // Each refresh shows loading, then the route's detail for the ticket's shift.
        routeSubscription = refreshSubject.doOnNext(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                errorView.showLoading(R.string.loading_progress);
            }
        }).flatMap(new RouteFetchFunc(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RouteResponseAction(this), new RouteFailureAction(this));
        // This must come after subscribe, because a PublishSubject only hands values to
        // subscribers already attached; pushed earlier, the first load would be lost.
        refreshSubject.onNext(null);
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing stops any pending route result from reaching views of a destroyed
        // activity.
        routeSubscription.unsubscribe();
        super.onDestroy();
    }

    /**
     * The route with the ticket's up and off stops; the bus is followed once it has reported.
     */
    final void showRoute(Route route, Ticket ticket) {
        mapFragment.renderRoute(route);
        // The ticket's stop ids are looked up in the loaded route. A ticket without an up or off
        // stop passes null for that one.
        Station up = ticket.getGetUpStop() != null ? route.checkOutStationById(ticket.getGetUpStop().getStopId()) : null;
        Station off = ticket.getGetOffStop() != null ? route.checkOutStationById(ticket.getGetOffStop().getStopId()) : null;
        mapFragment.renderUpAndOffStation(up, off);
        // A ticket whose bus has not reported yet is picked up later by the BusPositionEvent
        // handler.
        if (ticket.isBusIsReady()) {
            mapFragment.monitorTicketBusPosition(ticket);
        }
    }

    /**
     * Today's ticket on the ride tab has changed (-1: none), so this map no longer shows it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LevelHolder holder) {
        // Any level other than this ticket's id closes the page, including -1 when no ticket is
        // listed.
        if (holder.level != routeInfo.getTicketId()) {
            finish();
        }
    }

    /**
     * The ticket's bus has reported its first position: its position is followed from now on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BusPositionEvent event) {
        if (event.ticketId == routeInfo.getTicketId()) {
            // The held ticket is marked ready before monitoring starts, so later checks of
            // isBusIsReady on it see true.
            routeInfo.setBusIsReady(true);
            mapFragment.monitorTicketBusPosition(routeInfo);
        }
    }
}
