/*
 * Template base fragment that drives a subclass-supplied view model through the fragment
 * lifecycle. onAttach creates the subscription container and the view model. onCreateView inflates
 * the subclass layout, binds it with ButterKnife and calls initViews, and onActivityCreated then
 * runs loadData and initListeners. onResume and onPause start and stop the view model. onDetach
 * unsubscribes everything and drops the view model, so subscriptions belong between attach and
 * detach.
 */
package com.lordatec.flybus.customer.activity.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.lordatec.flybus.customer.viewmodel.ViewModelBase;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * 基于MVVM模式实现的fragment基类
 *
 */
public abstract class  BaseMVVMFragment<T extends ViewModelBase> extends
        AbsBaseFragment {
    protected T viewModel;           // 业务逻辑处理ViewModel
    private CompositeSubscription subscriptions;    // 订阅管理器

    /**
     * 获得布局ID，子类必须实现
     *
     * @return 布局的ID
     */
    protected abstract int getLayoutId();

    /**
     * 初始化界面控件
     *
     * @param view 界面view
     */
    protected abstract void initViews(View view, Bundle savedInstanceState);

    /**
     * 初始化控件事件监听
     */
    protected abstract void initListeners();

    /**
     * 加载初始化数据
     */
    protected abstract void loadData();

    /**
     * 创建ViewModel对象
     *
     * @return ViewModel对象
     */
    protected abstract T createViewModel();

    /**
     * 添加一个订阅关系
     *
     * @param subscription 订阅关系
     */
    protected void addSubscription(Subscription subscription) {
        // subscriptions exists only from onAttach on, so calling this earlier throws a
        // NullPointerException; after onDetach the container is already unsubscribed, and RxJava
        // then unsubscribes the added subscription at once.
        subscriptions.add(subscription);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Data loads before listeners are set, and both before onResume starts the view model.
        // onCreateView has already run, so the views exist.
        loadData();
        initListeners();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // 实例化订阅管理器
        subscriptions = new CompositeSubscription();
        // 创建ViewModel
        viewModel = createViewModel();
        // A subclass returning null fails during attach, before any lifecycle method could use the
        // missing view model.
        if (viewModel == null)
            throw new IllegalArgumentException("ViewModel为空！");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, rootView);// 依赖注入
        initViews(rootView, savedInstanceState);
        return rootView;
    }

    @Override
    public void onDetach() {
        // 撤销所有订阅
        subscriptions.unsubscribe();
        // 清空所有ViewModel事件
        if (viewModel != null) viewModel.clearSubscriptions();
        // With the reference dropped, the null checks in onPause and onResume skip the view model
        // after detach.
        viewModel = null;
        super.onDetach();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stopping on pause and starting on resume keep the view model active only while the
        // fragment is visible.
        if (viewModel != null) viewModel.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (viewModel != null) viewModel.onStart();
    }

}
