/*
 * Holds the shared state a screen's view model reports to its view: separate success, error and
 * loading streams, plus one bag of RxJava subscriptions. Subclasses push events through the
 * onSuccess, onError and onLoading overloads. Views subscribe through handleSuccess, handleError
 * and handleLoading. Subscriptions registered with addSubscription are cancelled together in
 * onRelease, which should come last. The onPause and onResume hooks do nothing here.
 */
package com.lordatec.common.viewmodel;

import android.content.Context;

import rx.Observable;
import rx.Subscription;
import rx.subjects.BehaviorSubject;
import rx.subscriptions.CompositeSubscription;

public class BaseViewModel {

    /**
     * BehaviorSubject replays its latest value to each new subscriber, so a view that subscribes
     * late still receives the last success, error or loading event.
     */
    private final BehaviorSubject<SuccessInfo> mSuccessSubject = BehaviorSubject.create();
    private final BehaviorSubject<ErrorInfo> mErrorSubject = BehaviorSubject.create();
    private final BehaviorSubject<LoadingInfo> mLoadingSubject = BehaviorSubject.create();

    /**
     * Gathers every subscription a subclass registers so onRelease can cancel them all in one
     * call.
     */
    private final CompositeSubscription mSubscriptions = new CompositeSubscription();

    public Context mContext;

    public BaseViewModel(Context context){
        mContext = context;
    }

    protected void addSubscription(Subscription subscription) {
        mSubscriptions.add(subscription);
    }

    /**
     * asObservable hides the subject, so callers can observe the stream but cannot push into it.
     */
    public final Observable<ErrorInfo> handleError() {
        return mErrorSubject.asObservable();
    }

    public final Observable<LoadingInfo> handleLoading() {
        return mLoadingSubject.asObservable();
    }

    public final Observable<SuccessInfo> handleSuccess() {
        return mSuccessSubject.asObservable();
    }

    /**
     * Errors travel as ordinary onNext values rather than onError, so the stream stays open and
     * can report later errors too.
     */
    public void onError(ErrorInfo errorInfo) {
        mErrorSubject.onNext(errorInfo);
    }

    /**
     * Wraps the throwable with code and flag left at 0.
     */
    protected void onError(Throwable throwable) {
        onError(new ErrorInfo(throwable));
    }

    public void onLoading(LoadingInfo loadingInfo) {
        mLoadingSubject.onNext(loadingInfo);
    }

    /**
     * The Boolean is unboxed, so passing null throws NullPointerException.
     */
    protected void onLoading(Boolean isLoading) {
        mLoadingSubject.onNext(new LoadingInfo(isLoading.booleanValue()));
    }

    public void onPause() {
    }

    /**
     * Once unsubscribed, the composite stays unsubscribed. Any subscription added later through
     * addSubscription is unsubscribed at once, so a released view model cannot be reused.
     */
    public void onRelease() {
        mSubscriptions.unsubscribe();
        mSubscriptions.clear();
    }

    public void onResume() {
    }

    /**
     * Emits a SuccessInfo with flag 0, code 0 and a null message.
     */
    protected void onSuccess() {
        mSuccessSubject.onNext(new SuccessInfo());
    }

    public void onSuccess(int flag){
        mSuccessSubject.onNext(new SuccessInfo(flag));
    }

    protected void onSuccess(SuccessInfo successInfo) {
        mSuccessSubject.onNext(successInfo);
    }

    public static class ErrorInfo {

        //错误编号
        public int flag = 0;

        public int code = 0;

        public Throwable throwable;

        public String message;

        public ErrorInfo(Throwable throwable) {
            this.throwable = throwable;
        }

        public ErrorInfo(int code) {
            this.code = code;
        }

        public ErrorInfo(int code,String message) {
            this.code = code;
            this.message = message;
        }

        public ErrorInfo(int code, Throwable throwable) {
            this.code = code;
            this.throwable = throwable;
        }

        /**
         * Both arguments are int and the flag comes first. ErrorInfo(5, 7) gives flag 5 and code
         * 7, while ErrorInfo(7) sets only code 7.
         */
        public ErrorInfo(int flag, int code) {
            this.flag = flag;
            this.code = code;
        }

    }

    public static class LoadingInfo {

        //加载状态编号
        public int flag = 0;

        //加载状态 true：正在加载 false：加载完成
        public boolean isLoading = false;

        public LoadingInfo(boolean isLoading) {
            this.isLoading = isLoading;
        }

        public LoadingInfo(int flag,boolean isLoading) {
            this.flag = flag;
            this.isLoading = isLoading;
        }

        @Override
        public String toString() {
            return "LoadingInfo [flag=" + flag + ", isLoading=" + isLoading + "]";
        }

    }

    public static class SuccessInfo {

        //成功标识
        public int flag = 0;

        //具体成功标识
        public int code = 0;

        //成功信息
        public String message;

        public SuccessInfo(){
            //Default Constructor
        }

        public SuccessInfo(int flag){
            this.flag = flag;
        }

        public SuccessInfo(int flag,int code){
            this.flag = flag;
            this.code = code;
        }

        public SuccessInfo(int flag,String message){
            this.flag = flag;
            this.message = message;
        }

        public SuccessInfo(int flag,int code,String message){
            this.flag = flag;
            this.code = code;
            this.message = message;
        }

    }
}
