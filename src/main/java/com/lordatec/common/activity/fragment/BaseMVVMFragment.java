/*
 * Abstract fragment base that pairs a view model and a set of Rx subscriptions with the fragment
 * lifecycle. onAttach creates both, onCreateView inflates getLayoutId and hands the root to
 * initView, and onActivityCreated calls initListener then initData. onDetach unsubscribes
 * everything and releases the view model, while onResume and onPause are passed on in between.
 */
package com.lordatec.common.activity.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lordatec.common.viewmodel.BaseViewModel;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public abstract class BaseMVVMFragment<T extends BaseViewModel> extends BaseFragment {

    protected T mViewModel;

    private CompositeSubscription mSubscriptions;

    /**
     * Valid only from onAttach on: before that mSubscriptions is null, and after onDetach the
     * composite is unsubscribed, so RxJava unsubscribes any newly added subscription at once.
     */
    protected void addSubscription(Subscription s) {
        this.mSubscriptions.add(s);
    }

    protected abstract T bindViewModel();

    protected abstract int getLayoutId();

    public T getViewModel() {
        return mViewModel;
    }

    protected abstract void initData();

    protected abstract void initListener();

    protected abstract void initView(View view, Bundle savedInstanceState);

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Listeners are wired before data loads, the reverse of BaseMVVMActivity.
        initListener();
        initData();
    }

    /**
     * Called when a fragment is first attached to its activity.
     * onCreate(Bundle) will be called after this.
     *
     * @param activity 目前对应的{@link Activity}对象
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A fresh composite for each attach, since the one from an earlier attach was unsubscribed
        // in onDetach and cannot be reused.
        mSubscriptions = new CompositeSubscription();
        mViewModel = bindViewModel();
        if (mViewModel == null) {
            throw new IllegalArgumentException("ViewModel为空！");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(getLayoutId(), container, false);
        initView(rootView, savedInstanceState);
        return rootView;
    }

    @Override
    public void onDetach() {
        mSubscriptions.unsubscribe();
        if (mViewModel != null) {
            mViewModel.onRelease();
        }
        // Cleared so later lifecycle calls see null, which the onPause and onResume guards check
        // for.
        mViewModel = null;
        super.onDetach();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mViewModel != null) {
            mViewModel.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mViewModel != null) {
            mViewModel.onResume();
        }
    }
}
