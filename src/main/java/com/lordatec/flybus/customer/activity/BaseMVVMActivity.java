package com.lordatec.flybus.customer.activity;

import android.app.Activity;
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
 * Base for the customer MVVM screens. It binds the view model, sets the content view, then runs
 * initView, initData and initListener in that order. The view model follows the activity's
 * start, stop and destroy.
 */
public abstract class BaseMVVMActivity<T extends ViewModelBase> extends AbsBaseActivity {
    protected T mViewModel;
    protected T viewModel;
    protected Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Bound before the base registers for events: a sticky upgrade reaches beforeHandleUpgrade at once.
        mViewModel = bindViewModel();
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(getLayoutId());
        // A newer screen sets its view model in initialize (reached through initView) instead.
        initView(savedInstanceState);
        if (mViewModel == null) {
            throw new IllegalArgumentException("ViewModel为空！");
        }
        initData();
        initListener();
    }

    /**
     * The older screens return their view model here; the newer ones (initialize, loadData,
     * bindListeners) keep this default and call setViewModel from initialize.
     */
    protected T bindViewModel() {
        return null;
    }

    protected abstract int getLayoutId();

    protected void initView(Bundle savedInstanceState) {
        initialize(savedInstanceState);
    }

    protected void initData() {
        loadData();
    }

    protected void initListener() {
        bindListeners();
    }

    protected void initialize(Bundle savedInstanceState) {
    }

    protected void loadData() {
    }

    protected void bindListeners() {
    }

    /**
     * The view model of a newer screen, also under the name it reads (viewModel).
     */
    protected void setViewModel(T viewModel) {
        this.viewModel = viewModel;
        mViewModel = viewModel;
    }

    protected <R> Observable<R> observe(Activity activity, Observable<R> observable) {
        return AppObservable.bindActivity(activity, observable);
    }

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
