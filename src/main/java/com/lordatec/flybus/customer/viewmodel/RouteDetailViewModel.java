/*
 * Holds the route detail screen's selection and builds the route the user confirms. Public
 * subjects feed actions wired in the constructor: a selected route is stored and its detail
 * fetched through routeService, and reloads fetch it again. The two stop subjects go to
 * SetOriginStation and SetDestinationStation. confirmRoute() checks both stops and the login
 * state, then publishes a new Route with the chosen stops on confirmedRoute.
 */
package com.lordatec.flybus.customer.viewmodel;

import com.lordatec.common.account.local.PersonalAccount;
import com.lordatec.flybus.customer.model.Route;
import com.lordatec.flybus.customer.model.Station;
import com.lordatec.flybus.customer.manager.RouteRepository;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public class RouteDetailViewModel extends ViewModelBase {
    public final PublishSubject<Route> routeSelected;
    public final PublishSubject<Void> reloadRequests;
    public final PublishSubject<Station> getOnStopSelected;
    public final PublishSubject<Station> getOffStopSelected;
    public final PublishSubject<Void> debouncedConfirm;
    /**
     * BehaviorSubject, so a view that subscribes to getRoute() late still receives the latest
     * route; confirmedRoute below behaves the same way.
     */
    final BehaviorSubject<Route> routeSubject;
    private final BehaviorSubject<Route> confirmedRoute;
    Station getOffStop;
    Station getOnStop;
    private RouteRepository routeService;
    Route selectedRoute;
    private PersonalAccount personalAccount;

    public RouteDetailViewModel(final RouteRepository data, final PersonalAccount account) {
        this.routeSelected = PublishSubject.create();
        this.reloadRequests = PublishSubject.create();
        this.getOnStopSelected = PublishSubject.create();
        this.getOffStopSelected = PublishSubject.create();
        this.debouncedConfirm = PublishSubject.create();
        this.routeSubject = BehaviorSubject.create();
        this.confirmedRoute = BehaviorSubject.create();
        this.routeService = data;
        this.personalAccount = account;
        this.routeSelected.subscribe(new RouteChangeAction(this));
        this.reloadRequests.subscribe(new RouteReloadAction(this));
        this.getOnStopSelected.subscribe(new SetOriginStation(this));
        this.getOffStopSelected.subscribe(new SetDestinationStation(this));
        // debounce passes an event only after 150 ms with no newer one, e.g. three taps 50 ms
        // apart yield one RefreshAction call 150 ms after the last tap.
        this.debouncedConfirm.debounce(150L, TimeUnit.MILLISECONDS).subscribe(new RefreshAction(this));
    }

    final void loadRoute() {
        // Reads selectedRoute at call time, so a route must have been selected first;
        // RouteSubscriber is called on the io scheduler because there is no observeOn.
        this.routeService.getRouteDetail(this.selectedRoute).subscribeOn(Schedulers.io()).subscribe(new RouteSubscriber(this));
    }

    public void confirmRoute() {
        // The stop check comes first, so missing stops are reported even for a user who is not
        // logged in; both cases go out through emitError with different ViewError codes.
        if(this.getOnStop != null && this.getOffStop != null) {
            if(!this.personalAccount.isLogin()) {
                this.emitError(new ViewError(256, -4097));
            } else {
                // A new Route is built instead of changing selectedRoute, so the stops chosen here
                // leave the selected route itself untouched.
                Route route = new Route();
                route.setRouteId(this.selectedRoute.getRouteId());
                route.setStartTime(this.selectedRoute.getStartTime());
                route.setGetUpStop(this.getOnStop);
                route.setGetOffStop(this.getOffStop);
                route.setRouteName(this.selectedRoute.getRouteName());
                route.setRouteDesc(this.selectedRoute.getRouteDesc());
                this.confirmedRoute.onNext(route);
            }
        } else {
            this.emitError(new ViewError(256, -4096));
        }
    }

    public Observable<Route> getRoute() {
        return this.routeSubject.asObservable();
    }

    public Observable<Route> getConfirmedRoute() {
        return this.confirmedRoute.asObservable();
    }
}
