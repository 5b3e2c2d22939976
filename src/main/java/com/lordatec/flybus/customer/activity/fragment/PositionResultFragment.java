/*
 * Searches map points of interest by keyword and lists them in a pull-to-refresh list with pages.
 * search resets the list, builds a page-0 query of ten results, limited to cityPoi's city when one
 * is set, and calls loadPage. On page 0, loadPage zips a background Poi list with the PoiSearch
 * result; on later pages it fetches only the result. showResults merges a Poi list with converted
 * search hits, sets the allowed pull directions from the page position, and tells resultCallback
 * whether there is content. Only one search subscription is held at a time, since each load,
 * clearResults and onDestroy cancel the previous one.
 */
package com.lordatec.flybus.customer.activity.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.lordatec.common.model.Poi;
import com.lordatec.common.util.CollectionUtils;
import com.lordatec.common.util.StringUtils;
import com.lordatec.common.util.SystemUtils;
import com.lordatec.common.util.ToastUtils;
import com.lordatec.common.view.dialog.ProgressDialog;
import com.lordatec.flybus.customer.R;
import com.lordatec.flybus.customer.manager.LocationHelper;
import com.lordatec.flybus.customer.view.adapter.PoiSearchAdapter;
import com.lordatec.flybus.customer.view.widget.pulltorefresh.OnRefreshListener;
import com.lordatec.flybus.customer.view.widget.pulltorefresh.PullToRefreshListView;
import com.lordatec.flybus.customer.view.widget.pulltorefresh.RefreshMode;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PositionResultFragment extends AbsBaseFragment {

    PullToRefreshListView pullToRefreshList;
    ListView listView;
    PoiSearchAdapter adapter;

    String keyword;
    PoiSearch poiSearch;
    PoiSearch.Query searchQuery;
    PoiResult lastResult;
    Poi cityPoi;

    private OnRefreshListener<ListView> refreshListener;

    private ProgressDialog progressDialog;

    /**
     * When true, the current search shows no progress dialog and no empty-result toast.
     */
    private boolean silent;
    private ContentDisplay resultCallback;
    /**
     * destroyed is set in onDestroy so that later results are dropped by showResults; pendingLoad
     * is cleared whenever results are shown.
     */
    boolean destroyed = false;
    boolean pendingLoad = false;

    /**
     * While set, showResults discards incoming results without dismissing the progress dialog or
     * ending a refresh.
     */
    private boolean suspended = false;

    private Subscription subscription = null;

    /**
     * Set to null by each networked search; showResults builds its own local list of the same name
     * instead.
     */
    List<Poi> results = null;

    public PositionResultFragment() {
    }

    public static PositionResultFragment newInstance() {
        PositionResultFragment fragment = new PositionResultFragment();
        return fragment;
    }

    /**
     * Returns early when suspended or destroyed; otherwise it dismisses the progress dialog and
     * ends any running refresh before rebuilding the list.
     */
    void showResults(List<Poi> objects, PoiResult result) {
        if (suspended || destroyed) {
            return;
        }
        pendingLoad = false;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (pullToRefreshList.isRefreshing()) {
            pullToRefreshList.onRefreshComplete();
        }

        // The given objects come first, followed by the converted search hits.
        List<Poi> results = new ArrayList<>();
        if (!CollectionUtils.isEmpty(objects)) {
            results.addAll(objects);
        }
        if (result != null) {
            // Pull mode follows the page position: a single page disables paging, the first of
            // several allows pull-up, the last allows pull-down, and a middle page allows both.
            // For example, pageCount 3 with pageNum 1 gives BOTH.
            if (result.getPageCount() <= 1) {
                pullToRefreshList.setMode(RefreshMode.DISABLED);
            } else {
                if (searchQuery.getPageNum() == 0) {
                    pullToRefreshList.setMode(RefreshMode.PULL_UP_TO_REFRESH);
                } else if (searchQuery.getPageNum() == result.getPageCount() - 1) {
                    pullToRefreshList.setMode(RefreshMode.PULL_DOWN_TO_REFRESH);
                } else {
                    pullToRefreshList.setMode(RefreshMode.BOTH);
                }
            }

            List<PoiItem> poiItems = result.getPois();
            // Hits are kept only when the result's query string equals the current keyword, so a
            // late result for an earlier keyword adds nothing and does not replace lastResult.
            if (poiItems != null && poiItems.size() > 0 && keyword.equals(result.getQuery().getQueryString())) {
                lastResult = result;
                for (int index = 0; index < poiItems.size(); index++) {
                    PoiItem poiItem = poiItems.get(index);
                    LatLonPoint point = poiItem.getLatLonPoint();

                    Poi poi = new Poi(point.getLongitude(), point.getLatitude());
                    poi.setTitle(poiItem.getTitle());
                    // When the snippet is blank, the title doubles as the address.
                    poi.setAddress(StringUtils.isNotBlank(poiItem.getSnippet()) ? poiItem.getSnippet() : poiItem.getTitle());
                    poi.setCityCode(poiItem.getCityCode());
                    poi.setCityName(poiItem.getCityName());
                    poi.setProvinceCode(poiItem.getProvinceCode());
                    results.add(poi);
                }
            }
        }
        // An empty list toasts "no results" unless silent and calls showContent; a non-empty list
        // re-attaches the adapter, loads the results with the keyword for display and calls
        // hideContent.
        if (results.isEmpty()) {
            if (!silent) {
                ToastUtils.showToast(getActivity(), R.string.msg_no_poi_results);
            }
            if (resultCallback != null) {
                resultCallback.showContent();
            }
        } else {
            listView.setAdapter(adapter);
            adapter.setPois(results, keyword);
            if (resultCallback != null) {
                resultCallback.hideContent();
            }
        }
    }

    /**
     * Cancels the previous request first, so only the newest page's handler runs. On page 0, zip
     * waits for both the Poi list and the search result before emitting once; later pages use the
     * search result alone.
     */
    final void loadPage(boolean paginable) {
        cancelSubscription();

        if (searchQuery.getPageNum() == 0) {
            subscription = Observable.zip(fetchPois(false), fetchResult(), new SearchResultCombiner(this))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new PoiResultMapHandler(this));
        } else {
            subscription = fetchResult()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SearchResultHandler(this));
        }

    }

    /**
     * The Poi list is produced on a new thread.
     */
    private Observable<List<Poi>> fetchPois(boolean paginable) {
        return Observable.create(new PositionListOnSubscribe(this, paginable))
                .subscribeOn(Schedulers.newThread());
    }

    /**
     * Marks the adapter as locating, when it exists, and asks LocationHelper for a fix that is
     * handled by PoiSelectedListener.
     */
    final void refreshLocation() {
        if (adapter != null) {
            adapter.setShowLocating(true);
        }
        LocationHelper.getInstance(getActivity()).requestLocation(new PoiSelectedListener(this));
    }

    private void initAdapter() {
        adapter = new PoiSearchAdapter();
        adapter.setClearListener(new GetLocationClickListener(this));
        listView.setAdapter(adapter);
    }

    private void initListeners() {
        listView.setOnScrollListener(new ListScrollHideListener(this));
        refreshListener = new PoiListRefreshListener(this);
        pullToRefreshList.setOnRefreshListener(refreshListener);
        listView.setOnItemClickListener(new PoiItemClickListener(this));
    }

    /**
     * The list is built in code rather than inflated; onCreateView returns this pull-to-refresh
     * wrapper as the fragment's root view.
     */
    private void initListView() {
        pullToRefreshList = new PullToRefreshListView(getActivity());
        pullToRefreshList.setMode(RefreshMode.PULL_UP_TO_REFRESH);
        listView = pullToRefreshList.getRefreshableView();

        Drawable dividerDrawable = getResources().getDrawable(R.drawable.list_divider);
        listView.setDivider(dividerDrawable);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The list must exist before listeners and the adapter attach to it, and the adapter must
        // exist before refreshLocation marks it as locating.
        initListView();
        initListeners();
        initAdapter();

        refreshLocation();

        return pullToRefreshList;
    }

    @Override
    public void onDestroy() {
        // Set before cancelling, so any result that still arrives is ignored by showResults.
        destroyed = true;

        cancelSubscription();
        super.onDestroy();
    }

    private void cancelSubscription() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    /**
     * The PoiSearch request runs on the io scheduler.
     */
    private Observable<PoiResult> fetchResult() {
        return Observable.create(new PoiSearchSubscribe(this))
                .subscribeOn(Schedulers.io());
    }

    public void setResultCallback(ContentDisplay resultCallback) {
        this.resultCallback = resultCallback;
    }

    /**
     * Without a network connection, it only clears the list and toasts unless silent, keeping the
     * previous keyword and query. Otherwise it replaces any progress dialog and builds a
     * ten-per-page query from page 0, passing a null city code when cityPoi is unset.
     */
    public void search(String keyword, boolean silent) {
        if (!SystemUtils.isNetworkConnected(getActivity())) {
            adapter.clearPois();
            if (!silent) {
                ToastUtils.showToast(getActivity(), R.string.msg_network_unavailable);
            }
        } else {
            results = null;

            pullToRefreshList.setMode(RefreshMode.PULL_UP_TO_REFRESH);
            adapter.clearPois();
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            if (silent) {
                progressDialog = null;
            } else {
                String message = getActivity().getString(R.string.msg_searching);
                progressDialog = ProgressDialog.newInstance(getActivity(), message);
                progressDialog.show();
            }

            String cityCode = null;
            if (cityPoi != null) {
                cityCode = String.valueOf(cityPoi.getCityCode());
            }
            this.keyword = keyword;
            this.silent = silent;
            searchQuery = new PoiSearch.Query(keyword, null, cityCode);
            searchQuery.setPageSize(10);
            searchQuery.setPageNum(0);

            poiSearch = new PoiSearch(getActivity(), searchQuery);

            loadPage(false);
        }
    }

    public void setSuspended(boolean suspended) {
        this.suspended = suspended;
    }

    /**
     * Cancels the in-flight search, empties the list and disables pulling; the keyword and query
     * are kept.
     */
    public void clearResults() {
        cancelSubscription();
        adapter.clearPois();
        pullToRefreshList.setMode(RefreshMode.DISABLED);
    }
}
