/*
 * Shows a list of recommended routes, driven by a RouteListViewModel built over the
 * RouteRepository instance. initViews attaches the adapter. initListeners subscribes on the main
 * thread to the view model's loading, error and route streams. loadData listens for a local
 * booking-success broadcast and a login-status broadcast to refresh or reload, and each
 * subscription goes through addSubscription. While attached, a RouteChangedEvent from EventBus
 * pushes a signal into the view model's resumeRequests subject, and pendingDialog holds back the
 * route intro dialog until the fragment is next shown.
 */
package com.lordatec.flybus.customer.activity.fragment;

import android.app.Activity;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.lordatec.common.view.widget.recyclerview.RecyclerListView;
import com.lordatec.flybus.customer.R;
import com.lordatec.flybus.customer.event.route.RouteChangedEvent;
import com.lordatec.flybus.customer.manager.RouteRepository;
import com.lordatec.flybus.customer.view.adapter.RecommendRouteListAdapter;
import com.lordatec.flybus.customer.view.dialog.RouteIntroDialog;
import com.lordatec.flybus.customer.view.widget.DataLoadingLayout;
import com.lordatec.flybus.customer.viewmodel.RouteListViewModel;
import com.lordatec.flybus.customer.viewmodel.ViewModelBase;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.content.ContentObservable;
import rx.android.schedulers.AndroidSchedulers;

public class MainPurchaseFragment extends BaseMVVMFragment {

    @BindView(R.id.route_recycleview)
    RecyclerListView routeRecycleView;
    @BindView(R.id.data_loading_layout)
    DataLoadingLayout dataLoadingLayout;

    RecommendRouteListAdapter adapter;

    /**
     * When true, onHiddenChanged shows the intro dialog on the next change to visible and then
     * clears the flag.
     */
    boolean pendingDialog = false;

    public MainPurchaseFragment() {
        // Required empty public constructor
    }

    public static MainPurchaseFragment newInstance() {
        return new MainPurchaseFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_purchase;
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        dataLoadingLayout.setEmptyIcon(0);
        adapter = new RecommendRouteListAdapter(getActivity(), true);
        routeRecycleView.setAdapter(adapter);
    }

    @Override
    protected void initListeners() {
        // All three streams are observed on the main thread because their actions update views;
        // each subscription is registered through addSubscription rather than held in a field.
        addSubscription(
                ((RouteListViewModel) viewModel).observeLoading()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new LoadStateAction(this))
        );

        addSubscription(
                ((RouteListViewModel) viewModel).observeErrors()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ErrorResultAction(this))
        );

        addSubscription(
                ((RouteListViewModel) viewModel).getRoutes()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RoutesLoadedAction(this))
        );
    }

    @Override
    protected void loadData() {
        // The booking-success signal is received as an in-process local broadcast, while the
        // login-status change below uses an ordinary context broadcast, so the two must be sent
        // the matching way to reach this fragment.
        IntentFilter refreshFilter = new IntentFilter(
                "com.lordatec.flybus.customer.ticket_book_success");
        addSubscription(ContentObservable.fromLocalBroadcast(getActivity(),
                        refreshFilter)
                .subscribe(new RefreshSignalAction(this)));
        IntentFilter filter = new IntentFilter("com.lordatec.flybus.customer.loginStatusChanged");
        addSubscription(
                ContentObservable.fromBroadcast(getActivity(),
                        filter).subscribe(new ReloadSignalAction(this))
        );

        // The error layout's retry button reuses the fragment through RetryClickListener.
        dataLoadingLayout.getErrorLayout().setRetryListener(new RetryClickListener(this));
    }

    @Override
    protected ViewModelBase createViewModel() {
        // Delegates to newViewModel so that a subclass can supply its own RouteListViewModel.
        return newViewModel();
    }

    protected RouteListViewModel newViewModel() {
        return new RouteListViewModel(RouteRepository.getInstance(getActivity()));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Registering here and unregistering in onDetach keeps the subscriber bound only while
        // attached; EventBus throws if the same object is registered twice without unregistering
        // in between.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetach() {
        EventBus.getDefault().unregister(this);
        super.onDetach();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The flag is cleared before showing, so each pending request produces one dialog even if
        // visibility toggles again.
        if (!hidden && pendingDialog) {
            pendingDialog = false;
            showDialog();
        }
    }

    /**
     * Delivered on the main thread; null is emitted into resumeRequests as a bare trigger.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRouteChangedEvent(RouteChangedEvent event) {
        ((RouteListViewModel) viewModel).resumeRequests.onNext(null);
    }

    /**
     * A new RouteIntroDialog is built on every call, so repeated calls stack separate dialogs.
     */
    final void showDialog() {
        RouteIntroDialog dialog = new RouteIntroDialog(getActivity());
        dialog.show();
    }
}
