/*
 * Shows one route's detail. The route arrives as an intent extra and is pushed into the view
 * model, which loads it. The view model's loading, error, route and confirmed-route streams are
 * bound to actions on this activity. Once loaded, showRoute fills the route header, builds the
 * stop list adapter, seeds the view model with the adapter's initial up and off stops, and draws
 * the route and those stops on the map fragment. The stop list slides over the map through
 * toggleDrawer, and any FinishEvent closes the page.
 */
package com.lordatec.flybus.customer.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.Finder;

import com.lordatec.common.account.local.LocalAccountFactory;
import com.lordatec.common.view.widget.recyclerview.RecyclerListView;
import com.lordatec.flybus.customer.R;
import com.lordatec.flybus.customer.activity.fragment.BusLineMapFragment;
import com.lordatec.flybus.customer.core.event.FinishEvent;
import com.lordatec.flybus.customer.manager.RouteRepository;
import com.lordatec.flybus.customer.model.Route;
import com.lordatec.flybus.customer.model.Station;
import com.lordatec.flybus.customer.view.adapter.RouteStationListAdapter2;
import com.lordatec.flybus.customer.view.widget.DataLoadingLayout;
import com.lordatec.flybus.customer.view.widget.RouteItemView;
import com.lordatec.flybus.customer.viewmodel.RouteDetailViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 线路详情：上下车站点列表、线路地图和购票入口。购票需要选好上下车站点并已登录。
 */
public class RouteDetailActivity extends BaseMVVMActivity<RouteDetailViewModel> {

    public static void start(Context context, Route route) {
        Intent intent = new Intent(context, RouteDetailActivity.class);
        // The key must match the one initData reads back.
        intent.putExtra("route", route);
        context.startActivity(intent);
    }

    View mainLayout;
    DataLoadingLayout dataLoadingLayout;
    RouteItemView routeItemView;
    ImageView drawerHandle;
    LinearLayout contentLayout;
    RecyclerListView stationListView;
    View bookTicketView;

    /**
     * Rebuilt by each showRoute call. The view model's stop streams start from this adapter's
     * picks.
     */
    RouteStationListAdapter2 stopSelection;
    BusLineMapFragment mapFragment;

    @Override
    protected RouteDetailViewModel bindViewModel() {
        // The view model gets the shared route repository and the local personal account.
        return new RouteDetailViewModel(RouteRepository.getInstance(this), LocalAccountFactory.getPersonalAccount(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_route_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(R.string.route_detail_title);
        // The view fields above are bound here, with the activity as both target and source in
        // ButterKnife's Finder.ACTIVITY mode; they are read only after this line.
        new RouteDetailViewBinder<RouteDetailActivity>(this, Finder.ACTIVITY, this);
        // When the activity is recreated, the fragment manager still holds the earlier map
        // fragment. Reusing it avoids adding a second map to fl_content.
        mapFragment = (BusLineMapFragment) getFragmentManager().findFragmentById(R.id.fl_content);
        if (mapFragment == null) {
            mapFragment = new BusLineMapFragment();
            getFragmentManager().beginTransaction().add(R.id.fl_content, mapFragment).commit();
        }
        // No share button here: the map only shows the up, down and all stops buttons.
        mapFragment.setShowFlags(BusLineMapFragment.FLAY_TOOL_BAR_SHOW_UP | BusLineMapFragment.FLAY_TOOL_BAR_SHOW_DOWN
                | BusLineMapFragment.FLAY_TOOL_BAR_SHOW_ALL | BusLineMapFragment.FLAY_ACTION_STATION_SHOW_UP
                | BusLineMapFragment.FLAY_ACTION_STATION_SHOW_DOWN);
    }

    @Override
    protected void initData() {
        // Reads the route under the same key start writes; the view model does the loading from
        // here.
        Route route = getIntent().getParcelableExtra("route");
        mViewModel.routeSelected.onNext(route);
    }

    @Override
    protected void initListener() {
        // The loading, error and route streams drive the page's state, and the confirmed route
        // starts booking through BookTicketAction.
        bindAction(mViewModel.observeLoading(), new RouteLoadingAction(this));
        bindAction(mViewModel.observeErrors(), new RouteErrorAction(this));
        bindAction(mViewModel.getRoute(), new RouteDataAction(this));
        bindAction(mViewModel.getConfirmedRoute(), new BookTicketAction(this));
        dataLoadingLayout.getErrorLayout().setRetryListener(new DetailRetryListener(this));
        drawerHandle.setOnClickListener(new DetailDropClickListener(this));
        bookTicketView.setOnClickListener(new DetailBuyClickListener(this));
    }

    /**
     * Shows the loaded route: the route header, its stops up and down (the route's own up and off
     * stops marked, and chosen as marked) and its map.
     */
    final void showRoute(Route route) {
        routeItemView.setStations(RouteItemView.formatStation(route));
        routeItemView.setRouteInfo(route.getRouteDesc());
        routeItemView.setRightTopTextView(route.getRouteName());
        routeItemView.setPrice(route.getAmount());
        routeItemView.setExperience(route.getIsExperience());

        stopSelection = new RouteStationListAdapter2(this, route);
        stopSelection.setStationClickListener(new RouteMapStationListener(this, mapFragment));
        stationListView.setAdapter(stopSelection);
        // Seeds the view model's stop streams with the adapter's initial picks, so they hold a
        // value before any tap.
        mViewModel.getOnStopSelected.onNext(stopSelection.getOnStation());
        mViewModel.getOffStopSelected.onNext(stopSelection.getOffStation());

        mapFragment.renderRoute(route);
        mapFragment.renderUpAndOffStation(stopSelection.getOnStation(), stopSelection.getOffStation());
    }

    /**
     * Shows the chosen up and off stops in the route header; a null one keeps what is shown.
     */
    final void updateStations(Station[] stops) {
        routeItemView.setStations(stops);
    }

    /**
     * Slides the stop list away so only its handle stays above the map, or back over the map.
     */
    final void toggleDrawer() {
        // A translation of exactly 0 means the list is open. Any other value is treated as closed
        // and resets to 0.
        boolean closing = contentLayout.getTranslationY() == 0;
        // Closing moves the list up by the handle height minus its own height. For example, a 600
        // px list with a 40 px handle moves by -560.
        contentLayout.setTranslationY(closing ? drawerHandle.getHeight() - contentLayout.getHeight() : 0);
        drawerHandle.setImageResource(closing ? R.drawable.sliding_drawer_down : R.drawable.sliding_drawer_up);
    }

    /**
     * 支付成功，线路详情页随之关闭
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishRouteDetailEvent(FinishEvent event) {
        // Any FinishEvent closes the page; the event's content is not read.
        finish();
    }
}
