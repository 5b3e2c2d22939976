/*
 * Base for view models. It keeps the latest status, error and loading state in BehaviorSubjects
 * that views observe read-only, and it collects Rx subscriptions so they can be cancelled
 * together. Subclasses report through the protected emit methods and override the empty lifecycle
 * hooks.
 */
package com.lordatec.flybus.customer.viewmodel;

import com.lordatec.common.exception.RTServiceException;

import rx.Observable;
import rx.Subscription;
import rx.subjects.BehaviorSubject;
import rx.subscriptions.CompositeSubscription;

public class ViewModelBase {

    /**
     * These replay their latest value, so a view that resubscribes sees the current status, error
     * and loading state at once, and an error stays visible until a newer one replaces it.
     */
    private final BehaviorSubject<ViewStatus> statusSubject = BehaviorSubject.create();
    private final BehaviorSubject<ViewError> errorSubject = BehaviorSubject.create();
    private final BehaviorSubject<LoadingState> loadingSubject = BehaviorSubject.create();

    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public ViewModelBase() {
    }

    protected void emitSuccess() {
        statusSubject.onNext(new ViewStatus());
    }

    protected void emitStatus(int status) {
        statusSubject.onNext(new ViewStatus(status));
    }

    protected void emitError(ViewError error) {
        errorSubject.onNext(error);
    }

    protected void emitLoading(LoadingState loadingState) {
        loadingSubject.onNext(loadingState);
    }

    protected void emitLoadingFlag(Boolean loading) {
        loadingSubject.onNext(new LoadingState(loading));
    }

    /**
     * A throwable that is not a service exception becomes code 0 with message -1. A service
     * exception's error code goes into message, where the views read it, and its text into payload;
     * code stays 0. The throwable is kept as cause in both cases.
     */
    protected void emitThrowable(Throwable throwable) {
        // Starts as the fallback, so only a service exception replaces it.
        ViewError viewError = new ViewError(-1);
        if (throwable instanceof RTServiceException) {
            RTServiceException serviceException = (RTServiceException)throwable;
            viewError = new ViewError(serviceException.getErrorCode(), serviceException.getMessage());
        }
        viewError.cause = throwable;
        emitError(viewError);
    }

    protected void addSubscription(Subscription subscription) {
        subscriptions.add(subscription);
    }

    public void clearSubscriptions() {
        // An unsubscribed CompositeSubscription stays unsubscribed, so any later addSubscription
        // unsubscribes its argument immediately.
        subscriptions.unsubscribe();
        subscriptions.clear();
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public final Observable<ViewError> observeErrors() {
        return errorSubject.asObservable();
    }

    public final Observable<LoadingState> observeLoading() {
        return loadingSubject.asObservable();
    }

    public final Observable<ViewStatus> observeStatus() {
        return statusSubject.asObservable();
    }
}
