/*
 * Shows a bus route on an AMap map: a dashed polyline from the route's coordinate string, markers
 * for boarding and alighting stations, the user's location and, when a ticket is given, a
 * periodically refreshed bus marker. Map readiness, route, location, focused station and
 * boarding/alighting pair are each pushed into PublishSubjects. combineLatest streams, subscribed
 * in onActivityCreated, wait until the map and their other inputs have all emitted, then hand the
 * latest values to combining functions and subscriber actions that draw them. The bit mask
 * mShowFlags chooses which toolbar buttons, station kinds and location marker appear. The map view
 * is forwarded the fragment lifecycle calls, and onDestroy stops location, subscriptions and bus
 * polling.
 */
package com.lordatec.flybus.customer.activity.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.lordatec.common.util.CollectionUtils;
import com.lordatec.common.util.DateUtils;
import com.lordatec.common.util.ReflectUtil;
import com.lordatec.common.util.StringUtils;
import com.lordatec.common.util.SystemUtils;
import com.lordatec.flybus.customer.R;
import com.lordatec.flybus.customer.analytics.EventTracker;
import com.lordatec.flybus.customer.startup.LocationClientFactory;
import com.lordatec.flybus.customer.startup.MarkerFactory;
import com.lordatec.flybus.customer.model.Bus;
import com.lordatec.flybus.customer.model.Route;
import com.lordatec.flybus.customer.model.Station;
import com.lordatec.flybus.customer.model.Ticket;
import com.lordatec.flybus.customer.view.dialog.ShareDialog2;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;

/**
 * 路线地图Fragment
 *
 */
public class BusLineMapFragment extends AbsBaseFragment implements
        View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener,
        AMapLocationListener, AMap.OnMapLoadedListener, ReflectUtil.ReflectViewAble {

    public static final float DEFAULT_ZOOM_LEVEL = 15f;
    /**
     * Fallback camera target used by seeStation and seeStationList when they are given a null
     * station or list.
     */
    public static final LatLng DEFAULT_POSITION = new LatLng(31.228161, 121.473886);

    // 地图工具栏， all上下站都显示
    public static final int FLAY_TOOL_BAR_SHOW_ALL = 1 << 3;
    // 地图工具栏，只显示上站
    public static final int FLAY_TOOL_BAR_SHOW_UP = 1 << 1;
    // 地图工具栏，只显示下站
    public static final int FLAY_TOOL_BAR_SHOW_DOWN = 1 << 2;
    // 地图工具栏，显示保存线路按钮
    public static final int FLAY_TOOL_BAR_SAVE_ROUTE = 1 << 0;
    // 站点图标，上站
    public static final int FLAY_ACTION_STATION_SHOW_UP = 1 << 5;
    // 站点图标，下站
    public static final int FLAY_ACTION_STATION_SHOW_DOWN = 1 << 6;
    // 是否需要标记定位点
    public static final int FLAY_NEED_LOCATION_MARKER = 1 << 4;

    /**
     * Passed to LocationClientFactory as the update interval in milliseconds: 10000 ms is 10 s
     * between fixes.
     */
    private static final int POSITION_LOAD_INTERVAL = 10000; //10s

    /**
     * While this is null, addRouteToMap draws nothing and the three station-view toolbar buttons
     * do nothing; clear() resets it.
     */
    Route mRoute = null;// 路线对象


    /**
     * Picks the third action in a station info window: navigation when true, station picture
     * otherwise.
     */
    private boolean mShowNaviAction = false;//是否显示导航

    /**
     * monitorTicketBusPosition compares new tickets against this one so it does not restart
     * polling for the same ticket. updateBusPosition drops results whose ticket id no longer
     * matches it.
     */
    Ticket mTargetTicket = null;// 需要监控的车票对象

    /**
     * hidePreMarker hides this marker's info window, and clearMarkers removes it from the map.
     */
    Marker mPreMark = null;

    private MapView mapView = null;// 地图View
    AMap mAmap = null;// 地图对象
    /**
     * These views stay null until initView injects them, which is why setToolBarStatus checks each
     * one: setShowFlags may run before that.
     */
    View vSaveRoad = null; // 保存路径按钮
    private View vSeeStationUp = null;
    private View vSeeStationDown = null;
    private View vSeeAll = null;

    // --------- 一些订阅器,基于这些订阅器实现组件间联动 --------- //
    private PublishSubject<Void> mapReadySubject = PublishSubject.create();// 地图加载通知
    /**
     * PublishSubjects deliver only to current subscribers, so renderRoute, focusStation and the
     * other setters only reach the map after onActivityCreated has subscribed the combined
     * streams.
     */
    private PublishSubject<Route> routeReadySubject = PublishSubject.create();// 路线加载通知
    private PublishSubject<AMapLocation> locationReadySubject = PublishSubject
            .create();// 定位通知

    private PublishSubject<Station> focusStationSubject = PublishSubject
            .create();// 查看站点
    /**
     * Each combined stream below first emits once the map subject and all its other inputs have
     * emitted, then again on every later input. A newly rendered route therefore re-runs station
     * focus and boarding/alighting rendering with the last station values.
     */
    private PublishSubject<Station[]> renderUpAndOffStationSubject = PublishSubject
            .create();// 更新上下站

    // 地图、路线都加载完毕后回调
    private Observable<Route> renderRouteObservable = Observable.combineLatest(
            mapReadySubject.asObservable(), routeReadySubject.asObservable(),
            new BusLineMapRouteFunc(this));
    // 地图、定位都加载完毕后回调
    private Observable<AMapLocation> renderLocationObservable = Observable
            .combineLatest(mapReadySubject.asObservable(),
                    locationReadySubject.asObservable(), new LocationZipFunc(
                            this));

    // 监控站点
    private Observable<Station> focusStationObservable = Observable.combineLatest(
            mapReadySubject.asObservable(), routeReadySubject.asObservable(), focusStationSubject.asObservable(), new StationSelectFunc(
                    this));

    //渲染点的监控
    private Observable<Station[]> renderUpAndOffStationObservable = Observable.combineLatest(
            mapReadySubject.asObservable(), routeReadySubject.asObservable(), renderUpAndOffStationSubject.asObservable(), new StationsSelectFunc(
                    this));

    // Rx多订阅管理器
    CompositeSubscription mSubscriptions = new CompositeSubscription();
    /**
     * Kept apart from mSubscriptions so a ticket's polling can be cancelled and replaced without
     * unsubscribing the render streams.
     */
    Subscription mMonitorSubscription = null;//车票位置监控订阅关系，可能为null


    // 地图是否已经加载完毕标识
    private boolean isMapLoaded = false;
    /**
     * Created on the first accepted fix by updateMyLocation, then only moved.
     */
    private Marker locationMarker = null;// 定位Marker
    // 站点图标
    List<Marker> stationMarkerList = new ArrayList<Marker>();

    private AMapLocationClient aMapLocationClient = null;// 定位Client
    /**
     * Last accepted fix; initLocationClient re-emits it so a freshly cleared map gets its location
     * marker back without waiting for the next update.
     */
    AMapLocation mLastLocation = null;// 最新的定位

    /**
     * The default turns on bits 0, 1, 2, 3, 5 and 6 (1+2+4+8+32+64 = 111): every toolbar button
     * and both station kinds. It leaves out FLAY_NEED_LOCATION_MARKER (bit 4), so no location
     * marker is drawn by default.
     */
    private int mShowFlags = FLAY_TOOL_BAR_SAVE_ROUTE | FLAY_TOOL_BAR_SHOW_UP
            | FLAY_TOOL_BAR_SHOW_DOWN | FLAY_TOOL_BAR_SHOW_ALL
            | FLAY_ACTION_STATION_SHOW_UP | FLAY_ACTION_STATION_SHOW_DOWN;

    private Marker busMarker = null;// 车辆图标

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // MapView has to be told about low memory itself; the fragment callback does not reach it.
        mapView.onLowMemory();
    }

    /**
     * 设置toolbar相关按钮
     */
    private void setToolBarStatus() {
        // A button is visible only when its own bit is set. For example, flags =
        // FLAY_TOOL_BAR_SHOW_UP (2) shows vSeeStationUp and hides the other three.
        if (vSaveRoad != null) {
            vSaveRoad.setVisibility((mShowFlags & FLAY_TOOL_BAR_SAVE_ROUTE) == FLAY_TOOL_BAR_SAVE_ROUTE ? View.VISIBLE : View.GONE);
        }
        if (vSeeStationUp != null) {
            vSeeStationUp.setVisibility((mShowFlags & FLAY_TOOL_BAR_SHOW_UP) == FLAY_TOOL_BAR_SHOW_UP ? View.VISIBLE : View.GONE);
        }
        if (vSeeStationDown != null) {
            vSeeStationDown.setVisibility((mShowFlags & FLAY_TOOL_BAR_SHOW_DOWN) == FLAY_TOOL_BAR_SHOW_DOWN ? View.VISIBLE : View.GONE);
        }
        if (vSeeAll != null) {
            vSeeAll.setVisibility((mShowFlags & FLAY_TOOL_BAR_SHOW_ALL) == FLAY_TOOL_BAR_SHOW_ALL ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 初始化视图
     *
     * @param savedInstanceState
     */
    private void initView(Bundle savedInstanceState) {
        // 依赖注入
        ReflectUtil.reflectDeclaredViews(this, getActivity());

        // Runs after injection, so the views are present and take the current flags.
        setToolBarStatus();

        // MapView needs onCreate with the saved state before getMap and before the other forwarded
        // lifecycle calls.
        mapView.onCreate(savedInstanceState);

        mAmap = mapView.getMap();
        UiSettings setting = mAmap.getUiSettings();
        setting.setZoomControlsEnabled(false);

        // All four buttons share onClick, which dispatches on the view id.
        vSaveRoad.setOnClickListener(this);

        vSeeStationUp.setOnClickListener(this);
        vSeeStationDown.setOnClickListener(this);
        vSeeAll.setOnClickListener(this);

        // 初始化LocationClient
        initLocationClient();
    }

    /**
     * 初始化地图要素
     */
    protected void addRouteToMap() {
        // Draws the polyline first, then the station markers.
        if (mRoute != null) {
            // 添加线路经纬度点
            addRouteLatLon();
            // 添加站点
            addStationMarkers();
        }
    }

    /**
     * 添加线路经纬度点
     */
    private void addRouteLatLon() {
        // routeLatLons is a '|'-separated list of 'lon,lat' points with longitude first. For
        // example, '121.47,31.22|121.48,31.23' becomes LatLng(31.22,121.47) and
        // LatLng(31.23,121.48).
        if (StringUtils.isNotBlank(mRoute.getRouteLatLons())) {
            String[] routeLatLonsStr = mRoute.getRouteLatLons().split("\\|");
            PolylineOptions polylineOption = new PolylineOptions();
            polylineOption.setUseTexture(true);
            polylineOption.setDottedLine(true);
            polylineOption.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.dashed_texture));
            // 10 dp is converted to pixels so the line width matches across screen densities.
            polylineOption.width(SystemUtils.dipToPixels(getActivity(), 10));

            // A non-blank string made only of '|' characters splits to an empty array, which is
            // the case logged below.
            if (routeLatLonsStr.length > 0) {
                for (String latLon : routeLatLonsStr) {
                    // A malformed point, such as one without a comma or with non-numeric text, is
                    // logged and skipped so the rest of the line still draws.
                    try {
                        String[] lonLats = latLon.split(",");
                        polylineOption.add(new LatLng(Double.parseDouble(lonLats[1]), Double.parseDouble(lonLats[0])));

                    } catch (Exception e) {
                        Log.e("bus_line", "parse_latlons_error");
                        e.printStackTrace();
                    }
                }
            } else {
                Log.e("bus_line", "bus_line_has_no_latlons");
            }
            // The polyline is added even when no point parsed.
            mAmap.addPolyline(polylineOption);
        }
    }

    /**
     * 添加站点Marker
     */
    private void addStationMarkers() {
        // Only the list is emptied here; old markers leave the map through mAmap.clear() in
        // clearMarkers.
        stationMarkerList.clear();

        List<Station> stations = mRoute.getStations();
        for (Station station : stations) {
            // Stations of any other on/off type get no marker, and each of the two kinds is drawn
            // only while its action flag is set.
            switch (station.getOnOffType()) {
                case Station.ON_OFF_TYPE_ON: {
                    if ((mShowFlags & FLAY_ACTION_STATION_SHOW_UP) == FLAY_ACTION_STATION_SHOW_UP) {
                        addStationMarker(station);
                    }
                }
                break;
                case Station.ON_OFF_TYPE_OFF: {
                    if ((mShowFlags & FLAY_ACTION_STATION_SHOW_DOWN) == FLAY_ACTION_STATION_SHOW_DOWN) {
                        addStationMarker(station);
                    }
                }
                break;
            }
        }
    }

    /**
     * 添加站点(站点类型为上/下站)到地图
     *
     * @param station
     */
    private void addStationMarker(Station station) {
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.position(new LatLng(station.getStopLat(), station.getStopLon()));
        markerOption.icon(getStationMarkerBitmap(station));
        markerOption.snippet("");
        Marker addMarker = null;
        addMarker = mAmap.addMarker(markerOption);
        // The Station is attached to the marker so that seeStation and renderMarkerWindow can
        // recover it.
        addMarker.setObject(station);
        stationMarkerList.add(addMarker);
    }


    /**
     * 获得站点图标
     *
     * @param station
     * @return
     */
    final BitmapDescriptor getStationMarkerBitmap(Station station) {
        BitmapDescriptor bitmapDescriptor = null;
        // Stop type 1 gets the start icon, type 3 the end icon, and any other type the red station
        // icon.
        if (station.getStopType() == 1) {
            bitmapDescriptor = BitmapDescriptorFactory
                    .fromResource(R.drawable.mark_start);
        } else if (station.getStopType() == 3) {
            bitmapDescriptor = BitmapDescriptorFactory
                    .fromResource(R.drawable.mark_end);
        } else {
            bitmapDescriptor = BitmapDescriptorFactory
                    .fromResource(R.drawable.mark_station_red);
        }

        return bitmapDescriptor;
    }

    /**
     * 监控车票车辆位置
     *
     * @param ticket
     */
    public void monitorTicketBusPosition(Ticket ticket) {

        // A null ticket stops tracking and removes the bus marker. The same ticket again, by
        // equals, leaves the running poll untouched.
        if (ticket == null) {
            mTargetTicket = null;
            cancelMonitorTimer();
            removeBusMarkers();
        } else if (!ticket.equals(mTargetTicket)) {
            cancelMonitorTimer();
            mTargetTicket = ticket;

            removeBusMarkers();
            // The ticket passes a login filter, the bus lookup runs on the io scheduler,
            // repeatWhen resubscribes the lookup each time it completes, as RefreshDelayFunc
            // decides, and BusPositionAction receives each result.
            mMonitorSubscription = Observable
                    .just(ticket)
                    .filter(new LoginCheckFunc2(this))
                            // 以下运行在io线程
                    .observeOn(Schedulers.io())
                    .flatMap(new BusByTicketFunc(this))
                    .repeatWhen(new RefreshDelayFunc(BusLineMapFragment.this))
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BusPositionAction(this));
        }
    }

    /**
     * 取消车辆坐标刷新定时器
     */
    private void cancelMonitorTimer() {
        // The reference is kept after unsubscribing; unsubscribing an RxJava Subscription a second
        // time does nothing.
        if (mMonitorSubscription != null) {
            mMonitorSubscription.unsubscribe();
        }
    }

    /**
     * 添加地图监听器
     */
    final void addMapMakerWindow() {
        // 添加Maker点击事件监听
        mAmap.setInfoWindowAdapter(new MarkerInfoWindowAdapter(BusLineMapFragment.this));

        // Map and marker clicks are routed to handlers bound to this fragment.
        mAmap.setOnMapClickListener(new MapClickListener(BusLineMapFragment.this));
        mAmap.setOnMarkerClickListener(new MarkerClickListener(BusLineMapFragment.this));
    }

    /**
     * 清除地图元素
     */
    private void clearMarkers() {
        if (mAmap != null) {
            // clear() removes every overlay, including the polyline and all markers. The fields
            // below are reset so later code creates new markers instead of moving removed ones.
            mAmap.clear();
        }

        if (null != locationMarker) {
            locationMarker.hideInfoWindow();
            locationMarker = null;
        }
        removeBusMarkers();

        if (mPreMark != null) {
            mPreMark.hideInfoWindow();
            mPreMark.remove();
            mPreMark = null;
        }
    }

    /**
     * 移除所有车辆Marker
     */
    private void removeBusMarkers() {
        if (null != busMarker) {
            busMarker.remove();
            busMarker.hideInfoWindow();
            busMarker = null;
        }
    }

    /**
     * 初始化Location Client
     */
    private void initLocationClient() {

        // The client is created once and reused. Later calls from renderRoute or setShowFlags only
        // re-emit the last fix.
        if (getActivity() != null) {
            if (mLastLocation != null) {
                locationReadySubject.onNext(mLastLocation);
            }
            if (aMapLocationClient == null) {
                aMapLocationClient = LocationClientFactory.createLocationClient(getActivity(), POSITION_LOAD_INTERVAL, this);
            }
        }

        // Clearing the location flag removes an existing marker now rather than at the next fix.
        if ((mShowFlags & FLAY_NEED_LOCATION_MARKER) != FLAY_NEED_LOCATION_MARKER) {
            if (locationMarker != null) {
                locationMarker.remove();
                locationMarker = null;
            }
        }

    }

    /**
     * 销毁Location Client
     */
    private void destroyLocationClient() {
        // The field is nulled after destroying the client so that a later initLocationClient
        // creates a new one.
        if (aMapLocationClient != null) {
            // 停止定位
            aMapLocationClient.stopLocation();
            aMapLocationClient.onDestroy();
            aMapLocationClient = null;
        }
    }

    /**
     * Returns the fragment to an empty map: forgets route and ticket, stops polling, wipes
     * overlays and stops location. A later renderRoute creates the location client again.
     */
    public void clear() {
        mTargetTicket = null;
        mRoute = null;
        cancelMonitorTimer();
        clearMarkers();
        destroyLocationClient();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // initView must come first: it injects mapView and sets mAmap, which the listener
        // registration below and the subscribed actions use.
        initView(savedInstanceState);

        // 接受到坐标更新通知
        mSubscriptions.add(renderLocationObservable.subscribe(new MyLocationAction(this)));
        // 接受到路线更新通知
        mSubscriptions.add(renderRouteObservable.subscribe(new RouteLoadAction(this)));
        // 查看站点
        mSubscriptions.add(focusStationObservable.subscribe(new StationSeeAction(this)));
        //更新上下站点
        mSubscriptions.add(renderUpAndOffStationObservable.subscribe(new StationMarkerUpdateAction(this)));

        // The map-loaded callback and the first sized layout both call onMapLoaded; isMapLoaded
        // makes only the first of them emit map-ready.
        mAmap.setOnMapLoadedListener(this);
        mapView.getViewTreeObserver().addOnGlobalLayoutListener(this);

        // Started with createArguments: draw the route and follow the ticket's bus, if any.
        if (getArguments() != null) {
            // These are emitted after the subscriptions above, so the combined streams receive
            // them.
            renderRoute((Route) getArguments().getParcelable("route"));
            monitorTicketBusPosition((Ticket) getArguments().getParcelable("ticket"));
        }
    }

    @Override
    public void onClick(View v) {
        // seeStationList matches the codes 1 and 2 against each station's on/off type; -1 includes
        // every station.
        switch (v.getId()) {
            case R.id.vSaveRoad:// 分享路线
                // 点击分享按钮进行数据统计
                EventTracker.trackEvent(getActivity(), "Ride_share");

                new ShareDialog2(getActivity()).show();
                break;
            case R.id.vSeeStationUp:
                if (mRoute != null) {
                    // 线路详情页查看上站点
                    EventTracker.trackEvent(getActivity(), "Ldetail_up");
                    seeStationList(mRoute.getStations(), 1);
                }
                break;
            case R.id.vSeeStationDown:
                if (mRoute != null) {
                    // 线路详情页查看下站点
                    EventTracker.trackEvent(getActivity(), "Ldetail_down");
                    seeStationList(mRoute.getStations(), 2);
                }
                break;
            case R.id.vSeeAll:
                if (mRoute != null) {
                    // 线路详情页查看所有站点
                    EventTracker.trackEvent(getActivity(), "Ldetail_allview");
                    seeStationList(mRoute.getStations(), -1);
                }
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Only inflates here; view lookup and map setup wait for onActivityCreated.
        setRootView(inflater.inflate(R.layout.bus_line_map_fragment, container,
                false));

        return rootView;
    }

    @Override
    public void onDestroy() {

        // Location, render streams and polling stop before mapView.onDestroy, so none of them
        // draws on a destroyed map.
        destroyLocationClient();
        // 解绑所有监控
        mSubscriptions.unsubscribe();
        // 停止车辆位置监控
        cancelMonitorTimer();

        super.onDestroy();

        mapView.onDestroy();
    }

    @Override
    public void onGlobalLayout() {
        // The listener stays registered until the map view has a non-zero size, then removes
        // itself.
        if (mapView.getWidth() > 0 && mapView.getHeight() > 0) {
            onMapLoaded();
            mapView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Only fixes with error code 0 and both coordinates above zero are kept, so a 0,0 fix is
        // discarded.
        if (aMapLocation != null && aMapLocation.getErrorCode() == 0
                && aMapLocation.getLatitude() > 0 && aMapLocation.getLongitude() > 0) {
            mLastLocation = aMapLocation;
            locationReadySubject.onNext(aMapLocation);
        }
    }

    @Override
    public void onMapLoaded() {
        // Guards against the second caller, so map-ready is emitted at most once per fragment.
        if (!isMapLoaded) {
            isMapLoaded = true;
            // The Void subject carries null; only the emission itself matters to the combined
            // streams.
            mapReadySubject.onNext(null);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // MapView must receive pause, resume and save-state from the host fragment to manage its
        // rendering.
        mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * 创建启动参数
     *
     * @param route  线路
     * @param ticket 要跟踪其车辆位置的车票，可为null
     */
    public static Bundle createArguments(Route route, Ticket ticket) {
        // The keys "route" and "ticket" must match those read in onActivityCreated; either value
        // may be null.
        Bundle args = new Bundle();
        args.putParcelable("route", route);
        args.putParcelable("ticket", ticket);
        return args;
    }

    /**
     * 渲染路线
     * @param route
     */
    public void renderRoute(Route route) {
        // The map is cleared before the route is emitted, so the route stream draws onto an empty
        // map. The bus marker goes too, but mTargetTicket is kept.
        clearMarkers();

        // This re-emits the last fix, so the location marker removed by clearMarkers is drawn
        // again.
        initLocationClient();
        // 加载完毕后，触发事件
        routeReadySubject.onNext(route);
    }

    /**
     * 查看站点
     *
     * @param station
     */
    public void focusStation(Station station) {
        // Takes effect only once the map is ready and a route has been emitted.
        focusStationSubject.onNext(station);
    }

    public void renderUpAndOffStation(Station up, Station off) {
        // The array order is boarding station first, alighting station second.
        renderUpAndOffStationSubject.onNext(new Station[]{up, off});
    }


    /**
     * 设定地图需要显示的按钮
     */
    public void setShowFlags(int flags) {
        // Toolbar visibility and the location-marker rule apply at once. Station markers already
        // on the map keep the old filter until the route is rendered again.
        mShowFlags = flags;
        setToolBarStatus();
        initLocationClient();
    }

    /**
     * 显示导航
     */
    public void setShowNaviAction(boolean isShow) {
        mShowNaviAction = isShow;
    }

    /**
     * Returns null for markers whose object is neither a Station nor a Bus, such as the location
     * marker.
     */
    final View renderMarkerWindow(Marker marker) {
        View infoWindow = null;
        if (marker.getObject() instanceof Station) {
            Station station = (Station) marker.getObject();
            infoWindow = LayoutInflater.from(getActivity()).inflate(R.layout.map_info_window_station, null, false);
            TextView tv1 = (TextView) infoWindow.findViewById(R.id.map_info_station_tv1);
            TextView tv2 = (TextView) infoWindow.findViewById(R.id.map_info_station_tv2);
            TextView tv3 = (TextView) infoWindow.findViewById(R.id.map_info_station_tv3);
            StringBuilder desc2 = new StringBuilder();
            tv1.setText(station.getStopName());
            // Only the first schedule's start time is shown: start and end stops show the bare
            // time, other stops prefix it with '预计 '.
            if (CollectionUtils.isNotEmpty(station.getSchedules())) {
                switch (station.getStopType()) {
                    case Station.STOP_TYPE_START:
                    case Station.STOP_TYPE_END:
                        desc2.append(DateUtils.formatTimeInt(station.getSchedules().get(0).getStartTime()));
                        break;
                    default:
                        desc2.append("预计 ").append(DateUtils.formatTimeInt(station.getSchedules().get(0).getStartTime()));
                        break;
                }
            }
            if (!TextUtils.isEmpty(station.getStopDesc())) {
                desc2.append("  ").append(station.getStopDesc());
            }
            tv2.setText(desc2.toString());
            // The whole info window is clickable, and its action depends on mShowNaviAction.
            if (mShowNaviAction) {
                tv3.setText("导航");
                tv3.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_navigate, 0, 0);
                //地图点击导航提醒
                infoWindow.setOnClickListener(new NavigateToStationClickListener(BusLineMapFragment.this, station));
            } else {
                tv3.setText("实景图");
                tv3.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_camera, 0, 0);
                infoWindow.setOnClickListener(new StationPictureClickListener(BusLineMapFragment.this, station));
            }
        } else if (marker.getObject() instanceof Bus) {
            Bus bus = (Bus) marker.getObject();
            infoWindow = LayoutInflater.from(getActivity()).inflate(R.layout.map_info_window_bus, null, false);
            TextView updateTime = (TextView) infoWindow.findViewById(R.id.map_info_bus_update_time);
            // The bus window shows the upload time of the latest position, formatted as HH:mm:ss.
            updateTime.setText(DateUtils.formatDate(bus.getUploadTime(), "HH:mm:ss"));
        }

        return infoWindow;
    }

    /**
     * 将地图镜头移到指定站点并显示其信息窗口
     * @param station
     */
    final void seeStation(Station station) {
        if (station == null) {
            mAmap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                    DEFAULT_POSITION, DEFAULT_ZOOM_LEVEL));
        } else {
            // 移除之前的窗口
            hidePreMarker();

            for (Marker marker : stationMarkerList) {
                // Matches each marker's attached object by Station.equals. A station without a
                // marker, for example one filtered out by the flags, moves nothing.
                if (marker.getObject().equals(station)) {
                    marker.showInfoWindow();
                    Station preStation = (Station) marker.getObject();
                    mAmap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                            new LatLng(preStation.getStopLat(),
                                    preStation.getStopLon()), DEFAULT_ZOOM_LEVEL));
                    break;
                }
            }
        }
    }

    /**
     * 将地图镜头移到指定类型(-1为全部)的站点范围
     * @param stationList
     * @param stationType
     */
    final void seeStationList(List<Station> stationList, int stationType) {

        if (stationList == null) {
            mAmap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                    DEFAULT_POSITION, DEFAULT_ZOOM_LEVEL));
        } else {
            LatLngBounds.Builder builder = LatLngBounds.builder();
            // index counts the matching stations: 0 leaves the camera alone, 1 centres on that
            // station at zoom 15, and 2 or more fit their bounds with 30 dp padding. For example,
            // code 2 with three alighting stations frames all three.
            int index = 0;

            Station preStation = null;
            if (CollectionUtils.isNotEmpty(stationList)) {
                for (Station station : stationList) {
                    if (stationType == station.getOnOffType()
                            || stationType == -1) {
                        preStation = station;
                        index++;
                        builder.include(new LatLng(station.getStopLat(),
                                station.getStopLon()));
                    }
                }
                switch (index) {
                    case 1: {
                        mAmap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                                new LatLng(preStation.getStopLat(), preStation
                                        .getStopLon()), DEFAULT_ZOOM_LEVEL));
                    }
                    break;
                    case 0: {
                        // 无视
                    }
                    break;
                    default: {
                        int retract = SystemUtils.dipToPixels(getActivity(), 30);
                        mAmap.animateCamera(CameraUpdateFactory
                                .newLatLngBounds(builder.build(), retract));
                    }
                }
            }

        }
    }

    /**
     * 更新定位Marker
     */
    final void updateMyLocation(AMapLocation aMapLocation) {
        // The marker is created at the first fix and then moved; with the flag cleared, an
        // existing marker is removed from the map.
        if ((mShowFlags & FLAY_NEED_LOCATION_MARKER) == FLAY_NEED_LOCATION_MARKER) {
            if (null == locationMarker) {
                locationMarker = MarkerFactory.createDefaultMarker(mAmap,
                        new LatLng(aMapLocation.getLatitude(), aMapLocation
                                .getLongitude()));
                locationMarker.setSnippet(null);
            }

            locationMarker.setPosition(new LatLng(aMapLocation.getLatitude(),
                    aMapLocation.getLongitude()));

        } else {
            if (locationMarker != null) {
                locationMarker.remove();
            }
        }

    }

    /**
     * 更新监控车票对应的车辆位置
     * @param busInfo
     */
    final void updateBusPosition(Bus busInfo) {

        // The ticket is read once into a local so the null check and the id comparison see the
        // same ticket. A null bus, no ticket or a result for another ticket removes the bus
        // marker.
        Ticket tempTicket = mTargetTicket;
        if (busInfo == null || tempTicket == null || busInfo.getTicketId() != tempTicket.getTicketId()) {
            removeBusMarkers();
            return;
        }

        //若车辆位置marker为空，则创建新的marker
        if (null == busMarker) {
            BitmapDescriptor busMarkerBitmap = BitmapDescriptorFactory.fromResource(R.drawable.mark_bus);
            LatLng pos = new LatLng(busInfo.getLat(), busInfo.getLon());
            busMarker = MarkerFactory.createMarker(mAmap, busMarkerBitmap, pos, 0.5f, 1);
        }
        else {
            busMarker.setPosition(new LatLng(busInfo.getLat(), busInfo.getLon()));
        }

        busMarker.setObject(busInfo);
        // Hiding and re-showing an open info window makes renderMarkerWindow rebuild it with the
        // new upload time.
        if (busMarker.isInfoWindowShown()) {
            busMarker.hideInfoWindow();
            busMarker.showInfoWindow();
        }

    }

    /**
     * Only hides the info window; the marker itself stays on the map.
     */
    final void hidePreMarker() {
        if (mPreMark != null) {
            if (mPreMark.isInfoWindowShown()) {
                mPreMark.hideInfoWindow();
            }
        }
    }
}
