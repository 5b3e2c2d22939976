/*
 * Loads the route list and keeps the latest one for views. The start, refresh, reload and resume
 * subjects, plus onStart(), all end in loadRoutes(). That method fetches from the repository on
 * the io scheduler, delivers on the main thread to RouteListSubscriber and stores the
 * subscription. Each call cancels the previous subscription first, so only the newest load can
 * deliver.
 */
package com.lordatec.flybus.customer.viewmodel;

import com.lordatec.flybus.customer.model.Route;
import com.lordatec.flybus.customer.manager.RouteRepository;

import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public class RouteListViewModel extends ViewModelBase {
    public final PublishSubject<Void> startRequests;
    public final PublishSubject<Void> refreshRequests;
    public final PublishSubject<Void> reloadRequests;
    public final PublishSubject<Void> resumeRequests;
    /**
     * BehaviorSubject, so getRoutes() subscribers get the last list at once, even if it was loaded
     * before they subscribed.
     */
    final BehaviorSubject<List<Route>> routeList;
    private RouteRepository data;
    private Subscription routeSubscription;

    public RouteListViewModel(final RouteRepository data) {
        startRequests = PublishSubject.create();
        refreshRequests = PublishSubject.create();
        reloadRequests = PublishSubject.create();
        resumeRequests = PublishSubject.create();
        routeList = BehaviorSubject.create();
        this.data = data;
        startRequests.subscribe(new StartLoadAction(this));
        refreshRequests.subscribe(new RefreshLoadAction(this));
        reloadRequests.subscribe(new ReloadLoadAction(this));
        resumeRequests.subscribe(new ResumeLoadAction(this));
    }

    final void loadRoutes() {
        // Cancelling first keeps a slow earlier load from overwriting a newer one, e.g. a refresh
        // during a resume load keeps only the refresh result.
        this.unsubscribeRoutes();
        this.routeSubscription = this.data.loadRoutes().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RouteListSubscriber(this));
    }

    @Override
    public void clearSubscriptions() {
        this.unsubscribeRoutes();
    }

    @Override
    public void onStart() {
        this.loadRoutes();
    }

    public void unsubscribeRoutes() {
        // Guards the null field before the first load and skips a subscription that has already
        // finished.
        if (this.routeSubscription != null && !this.routeSubscription.isUnsubscribed()) {
            this.routeSubscription.unsubscribe();
        }
    }

    public Observable<List<Route>> getRoutes() {
        return this.routeList.asObservable();
    }
}
