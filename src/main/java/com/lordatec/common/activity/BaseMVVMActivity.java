/*
 * Abstract RxActivity base that builds a screen in a fixed order and ties a view model to the
 * activity lifecycle. onCreate sets the layout from getLayoutId, obtains the view model from
 * bindViewModel, then calls initView, initData and initListener; onResume, onPause and onDestroy
 * are passed on to the view model.
 */
package com.lordatec.common.activity;

import android.os.Bundle;

import com.lordatec.common.viewmodel.BaseViewModel;
import com.trello.rxlifecycle.components.RxActivity;

public abstract class BaseMVVMActivity<T extends BaseViewModel> extends RxActivity {
    protected T mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before bindViewModel and initView so both can already find views.
        setContentView(getLayoutId());
        mViewModel = bindViewModel();
        // A null view model fails fast here, before any init method runs.
        if (mViewModel == null) {
            throw new IllegalArgumentException("ViewModel为空！");
        }
        setupView(savedInstanceState);
    }

    private void setupView(Bundle savedInstanceState) {
        initView(savedInstanceState);
        initData();
        initListener();
    }

    /**
     * 初始化ViewModel
     * 这里使用泛型（也可以直接translate为普通写法），继承该BaseMVVMActivity的子Activity需要传入泛型专门用来初始化，
     * clean code.
     */
    protected abstract T bindViewModel();

    protected abstract int getLayoutId();

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void initData();

    protected abstract void initListener();

    @Override
    protected void onDestroy() {
        // The view model is released before the superclass's own destroy handling runs.
        if (mViewModel != null) {
            mViewModel.onRelease();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mViewModel != null) {
            mViewModel.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mViewModel != null) {
            mViewModel.onResume();
        }
    }
}
