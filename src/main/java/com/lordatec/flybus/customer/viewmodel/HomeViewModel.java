/*
 * Drives the home screen's route lists from three input subjects: a first-page load, a next-page
 * load and a focus-time reload of the rider's own routes. Each request runs findRouteList off the
 * main thread and delivers on the main thread. There RouteSubscriber updates page and hasMore and
 * emits into private subjects, which the screen observes through the Events methods. The two page
 * loads share page, hasMore, loading and routeSubscription: a first-page load cancels the running
 * one, and a next page only starts once an earlier page has set hasMore.
 */
package com.lordatec.flybus.customer.viewmodel;

import android.content.Context;

import com.lordatec.common.account.AccountProvider;
import com.lordatec.common.exception.RTServiceException;
import com.lordatec.common.net.response.RTResponse;
import com.lordatec.common.util.DataObservable;
import com.lordatec.flybus.customer.model.Route;
import com.lordatec.flybus.customer.net.api.ApiService;
import com.lordatec.flybus.customer.net.request.FindRouteListRequest;

import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

/**
 * 首页班车列表
 * <p>
 * loadRequests loads the first page of the routes (findRouteList, hot 2) and pullLoadRequests the
 * page after the last one, while a full page came back. windowFocusEvents reloads the special routes:
 * the rider's own routes (findRouteList, hot 3), or none when logged out.
 */
public class HomeViewModel extends ViewModelBase {
    /**
     * Both the page size sent with each request and the test for more pages: only a page of
     * exactly 10 routes sets hasMore.
     */
    static final int PAGE_SIZE = 10;

    public final PublishSubject<Void> loadRequests = PublishSubject.create();
    public final PublishSubject<Void> pullLoadRequests = PublishSubject.create();
    public final PublishSubject<Void> windowFocusEvents = PublishSubject.create();

    private final PublishSubject<Void> loadStart = PublishSubject.create();
    private final PublishSubject<Void> refreshComplete = PublishSubject.create();
    private final PublishSubject<Integer> errorMessage = PublishSubject.create();
    /** true when the first page holds no route */
    private final BehaviorSubject<Boolean> routeState = BehaviorSubject.create();
    private final PublishSubject<List<Route>> pullLoad = PublishSubject.create();
    private final BehaviorSubject<List<Route>> routeList = BehaviorSubject.create();
    private final BehaviorSubject<List<Route>> specialRoutes = BehaviorSubject.create();
    /** true while a next page loads */
    private final BehaviorSubject<Boolean> loading = BehaviorSubject.create(false);

    private final Context context;
    /**
     * Last page delivered. Only RouteSubscriber.onNext sets it, so a page that fails is asked for
     * again on the next pull.
     */
    private int page;
    /**
     * False until a page arrives, so pulls before the first page do nothing.
     */
    private boolean hasMore;
    private Subscription routeSubscription;

    public HomeViewModel(Context context) {
        this.context = context.getApplicationContext();
        addSubscription(loadRequests.subscribe(new Action1<Void>() {
            @Override
            public void call(Void trigger) {
                loadFirstPage();
            }
        }));
        addSubscription(pullLoadRequests.subscribe(new Action1<Void>() {
            @Override
            public void call(Void trigger) {
                loadNextPage();
            }
        }));
        addSubscription(windowFocusEvents.subscribe(new Action1<Void>() {
            @Override
            public void call(Void trigger) {
                loadSpecialRoutes();
            }
        }));
    }

    /**
     * subscribeOn moves subscription work to an io thread and observeOn delivers results on the
     * main thread, so RouteSubscriber reads and writes page and hasMore on one thread.
     */
    private Observable<List<Route>> findRoutes(final int page, final int hot) {
        return DataObservable.createObservable(new DataObservable.GetData<List<Route>>() {
            @Override
            public RTResponse<List<Route>> call() {
                return ApiService.getInstance(context).findRouteList(new FindRouteListRequest(page, PAGE_SIZE, hot));
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A new first page cancels a load still running, the next page included.
     */
    final void loadFirstPage() {
        unsubscribeRoutes();
        // Resets loading because a next page may have just been cancelled above; otherwise
        // loadNextPage would stay blocked.
        loading.onNext(false);
        // Tells the screen a refresh began; refreshComplete follows on both success and error.
        loadStart.onNext(null);
        routeSubscription = findRoutes(1, 2).subscribe(new RouteSubscriber(1));
    }

    final void loadNextPage() {
        // Skips while a page is loading or after a short page. Because loading starts as false,
        // getValue is never null here.
        if (!hasMore || loading.getValue()) {
            return;
        }
        loading.onNext(true);
        // Example: after a page 1 of 10 routes, page is 1, so this asks for page 2, and onNext
        // then sets page to 2.
        routeSubscription = findRoutes(page + 1, 2).subscribe(new RouteSubscriber(page + 1));
    }

    final void loadSpecialRoutes() {
        if (!AccountProvider.getInstance(context).isPersonalLogin()) {
            specialRoutes.onNext(Collections.<Route>emptyList());
            return;
        }
        // Kept apart from routeSubscription, so loadFirstPage does not cancel a special-route
        // request.
        addSubscription(findRoutes(1, 3).subscribe(new Action1<List<Route>>() {
            @Override
            public void call(List<Route> routes) {
                specialRoutes.onNext(routes == null ? Collections.<Route>emptyList() : routes);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // The special routes stay as they were; the route list reports errors.
            }
        }));
    }

    private void unsubscribeRoutes() {
        if (routeSubscription != null && !routeSubscription.isUnsubscribed()) {
            routeSubscription.unsubscribe();
        }
    }

    /**
     * One page of routes: page 1 replaces the list, a later page is appended to it.
     */
    final class RouteSubscriber extends Subscriber<List<Route>> {
        final int requestedPage;

        RouteSubscriber(int requestedPage) {
            this.requestedPage = requestedPage;
        }

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            // A page 1 error ends the pull-down refresh; a later page error clears loading so the
            // next pull can retry.
            if (requestedPage == 1) {
                refreshComplete.onNext(null);
            } else {
                loading.onNext(false);
            }
            // Service errors pass on their code; any other failure is reported as -1.
            errorMessage.onNext(e instanceof RTServiceException ? ((RTServiceException) e).getErrorCode() : -1);
        }

        @Override
        public void onNext(List<Route> routes) {
            if (routes == null) {
                routes = Collections.emptyList();
            }
            // Set only on success. A page 2 of 4 routes sets page to 2 and hasMore to false, which
            // ends paging.
            page = requestedPage;
            hasMore = routes.size() == PAGE_SIZE;
            if (requestedPage == 1) {
                routeList.onNext(routes);
                // An empty first page makes routeState true, for an empty-state view.
                routeState.onNext(routes.isEmpty());
                refreshComplete.onNext(null);
            } else {
                // Cleared before pullLoad emits, so paging is already unblocked when the appended
                // page arrives.
                loading.onNext(false);
                pullLoad.onNext(routes);
            }
        }
    }

    @Override
    public void clearSubscriptions() {
        // Cancels the page request first, since it is held in routeSubscription rather than passed
        // to addSubscription.
        unsubscribeRoutes();
        super.clearSubscriptions();
    }

    public Observable<Void> loadStartEvents() {
        return loadStart.asObservable();
    }

    public Observable<Void> refreshCompleteEvents() {
        return refreshComplete.asObservable();
    }

    public Observable<Integer> errorMessageEvents() {
        return errorMessage.asObservable();
    }

    public Observable<Boolean> routeStateEvents() {
        return routeState.asObservable();
    }

    public Observable<List<Route>> pullLoadEvents() {
        return pullLoad.asObservable();
    }

    public Observable<List<Route>> routeListEvents() {
        return routeList.asObservable();
    }

    public Observable<List<Route>> specialRouteEvents() {
        return specialRoutes.asObservable();
    }

    public Observable<Boolean> loadingEvents() {
        return loading.asObservable();
    }
}
