/*
 * Runs a version check for the about screen and republishes its outcome through subjects.
 * checkVersion() shows a toast and builds the request from requestVersion(). It runs that request
 * on the io scheduler and delivers on the main thread. VersionResultAction pushes each result into
 * aboutUsResults, and failures go to ErrorHandler. Views read the outcome through
 * getVersionResults() and getErrors().
 */
package com.lordatec.flybus.customer.viewmodel;

import android.content.Context;

import com.lordatec.common.util.ToastUtils;
import com.lordatec.flybus.customer.net.request.AboutUsCheckVersionResult;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

public class AboutUsVersionChecker {
    Context context;
    /**
     * A PublishSubject replays nothing, so a view must subscribe through getVersionResults()
     * before checkVersion() delivers, or it misses that result.
     */
    PublishSubject<AboutUsCheckVersionResult> aboutUsResults;
    PublishSubject<Throwable> errorSubject;

    public AboutUsVersionChecker(Context context) {
        this.aboutUsResults = PublishSubject.create();
        this.errorSubject = PublishSubject.create();
        this.context = context;
    }

    public void checkVersion() {
        String text = this.context.getString(2131361814);
        ToastUtils.showToast(this.context, text);
        Action1 resultAction = new VersionResultAction(this);
        Action1 errorAction = new ErrorHandler(this);
        this.requestVersion().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(resultAction, errorAction);
    }

    public Observable<AboutUsCheckVersionResult> requestVersion() {
        // Observable.create defers CheckVersionOnSubscribe until subscription, so each subscriber
        // triggers its own request.
        Observable.OnSubscribe onSubscribe = new CheckVersionOnSubscribe(this);
        return Observable.create(onSubscribe);
    }

    public Observable<AboutUsCheckVersionResult> getVersionResults() {
        return this.aboutUsResults.asObservable();
    }

    public Observable<Throwable> getErrors() {
        return this.errorSubject.asObservable();
    }
}
