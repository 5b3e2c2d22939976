/*
 * Shows hot-search results in a three-column vertical staggered grid. onCreateView finds the
 * RecyclerView, builds the adapter around the shared items list, and starts loading.
 * FastSearchDataSource produces the data on the IO scheduler, and FastSearchResultAction receives
 * it on the main thread. The subscription is kept in a CompositeSubscription that onDestroy
 * cancels.
 */
package com.lordatec.flybus.customer.activity.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lordatec.common.net.response.RTResponse;
import com.lordatec.flybus.customer.R;
import com.lordatec.flybus.customer.model.FastSearchViewItem;
import com.lordatec.flybus.customer.net.request.FastSearchResult;
import com.lordatec.flybus.customer.view.adapter.FastSearchAdapter;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class FastSearchFragment extends AbsBaseFragment {
    /**
     * Holds the load subscription so it can be cancelled when the fragment is destroyed.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public RecyclerView recyclerView;
    public FastSearchAdapter adapter;
    /**
     * The same list object is passed to the adapter, so the adapter sees changes made to it.
     */
    public List<FastSearchViewItem<FastSearchResult>> items;


    private void initList() {
        items = new ArrayList<FastSearchViewItem<FastSearchResult>>();
        adapter = new FastSearchAdapter(items, getActivity());
        // Region selections from the adapter go to a FastSearchResultListener bound to this
        // fragment.
        adapter.setRegionListener(new FastSearchResultListener(this));

        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setAdapter(adapter);
    }

    private void bindViews(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.fast_search_recycler_view);
    }

    private void loadData() {
        subscriptions.add(createSearchObservable().subscribe(
                new FastSearchResultAction(FastSearchFragment.this)));

    }

    private Observable<RTResponse<List<FastSearchResult>>> createSearchObservable() {
        return Observable.create(new FastSearchDataSource(FastSearchFragment.this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_fast_hot_search, container, false);

        // bindViews must run before initList, which sets the layout manager and adapter on
        // recyclerView.
        bindViews(view);
        initList();
        loadData();

        return view;
    }

    @Override
    public void onDestroy() {
        // An unsubscribed CompositeSubscription in RxJava 1 stays unsubscribed, so this is done
        // once, at destroy time.
        if(!subscriptions.isUnsubscribed()) subscriptions.unsubscribe();
        super.onDestroy();
    }




}
