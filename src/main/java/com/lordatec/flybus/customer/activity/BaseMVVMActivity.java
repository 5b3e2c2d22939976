package com.lordatec.flybus.customer.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.lordatec.flybus.customer.viewmodel.ViewModelBase;

import rx.Observable;
import rx.Subscription;
import rx.android.app.AppObservable;
import rx.functions.Action1;

/**
 * Base for the customer MVVM screens. After the content view is set, it binds the view model, then
 * runs initView, initData and initListener in that order. The view model follows the activity's
 * start, stop and destroy.
 */
public abstract class BaseMVVMActivity<T extends ViewModelBase> extends AbsBaseActivity {
    protected T mViewModel;
    protected Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(getLayoutId());
        mViewModel = bindViewModel();
        if (mViewModel == null) {
            throw new IllegalArgumentException("ViewModel为空！");
        }
        initView(savedInstanceState);
        initData();
        initListener();
    }

    protected abstract T bindViewModel();

    protected abstract int getLayoutId();

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void initData();

    protected abstract void initListener();

    /**
     * Delivers on the main thread, and only while this activity is not finishing.
     */
    protected <R> Observable<R> bindActivity(Observable<R> observable) {
        return AppObservable.bindActivity(this, observable);
    }

    protected <R> Subscription bindAction(Observable<R> observable, Action1<? super R> action) {
        return bindActivity(observable).subscribe(action);
    }

    protected Observable<Void> clicks(View view) {
        return bindActivity(RxView.clicks(view));
    }

    protected Observable<CharSequence> textChanges(TextView view) {
        return bindActivity(RxTextView.textChanges(view));
    }

    @Override
    protected void onStart() {
        super.onStart();
        mViewModel.onStart();
    }

    @Override
    protected void onStop() {
        mViewModel.onStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mViewModel.onDestroy();
        mViewModel.clearSubscriptions();
        super.onDestroy();
    }
}
