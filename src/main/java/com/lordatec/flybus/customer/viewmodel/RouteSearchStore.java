/*
 * Runs route searches and route-list loads in the background and shares their outcome with views.
 * Callers push a RouteSearchParam or a route id into the public PublishSubjects.
 * RouteSearchSubscriber and RouteListSubscriber2 then send the blocking request on the io
 * scheduler and write to searchResult, loading and errors.
 */
package com.lordatec.flybus.customer.viewmodel;

import android.content.Context;

import com.lordatec.flybus.customer.manager.RouteSearchCache;
import com.lordatec.flybus.customer.net.request.RouteSearchParam;
import com.lordatec.flybus.customer.net.request.RouteSearchResult;

import rx.Observable;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public class RouteSearchStore {
    Context appContext;
    RouteSearchCache historyStore;

    public RouteSearchStore(Context context) {
        // Only the application context is kept, so the store holds no reference to the context it
        // was given.
        appContext = context.getApplicationContext();
        historyStore = RouteSearchCache.getInstance(appContext);
        // Field initializers run before the constructor body, so both subjects already exist here
        // even though they are declared further down.
        searchParams.observeOn(Schedulers.io()).subscribe(new RouteSearchSubscriber(this));
        routeIdRequests.observeOn(Schedulers.io()).subscribe(new RouteListSubscriber2(this));
    }

    /**
     * These BehaviorSubjects replay their last value, so a view that subscribes late still gets
     * the current result, loading flag and last error code.
     */
    final BehaviorSubject<RouteSearchResult> searchResult = BehaviorSubject.create();
    final BehaviorSubject<Boolean> loading = BehaviorSubject.create();
    final BehaviorSubject<Integer> errors = BehaviorSubject.create();
    public final PublishSubject<RouteSearchParam> searchParams = PublishSubject.create();

    public Observable<RouteSearchResult> observeSearchResult() {
        return searchResult.asObservable();
    }

    public Observable<Boolean> observeLoading() {
        return loading.asObservable();
    }

    public Observable<Integer> observeErrors() {
        return errors.asObservable();
    }

    /**
     * Route ids pushed here are loaded one at a time, in order, by RouteListSubscriber2.
     */
    public final PublishSubject<Integer> routeIdRequests = PublishSubject.create();
}
