/*
 * Shows route search results either between two points or for one region, picked by which extras
 * the start methods put in the Intent. onCreate binds the views and hands the points to the
 * customize-line fragment. It then subscribes to the store's loading, error and result streams on
 * the main thread, and reloadRoutes pushes the first request into the store. A sign-up goes
 * through a confirm dialog before startSignUp sends signUpTask, and it is sent again after a login
 * returns. Each subscription made here sits in one CompositeSubscription that onDestroy ends.
 */
package com.lordatec.flybus.customer.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.internal.Finder;

import com.lordatec.common.model.Poi;
import com.lordatec.common.view.dialog.AlertDialog;
import com.lordatec.common.view.widget.recyclerview.RecyclerListView;
import com.lordatec.flybus.customer.R;
import com.lordatec.flybus.customer.activity.fragment.ForwardCustomizeLineFragment;
import com.lordatec.flybus.customer.model.CustomizedRoute;
import com.lordatec.flybus.customer.net.request.RouteSearchParam;
import com.lordatec.flybus.customer.view.adapter.RouteClickListener;
import com.lordatec.flybus.customer.view.adapter.RouteSearchListAdapter;
import com.lordatec.flybus.customer.view.widget.DataLoadingLayout;
import com.lordatec.flybus.customer.viewmodel.RouteSearchStore;
import com.lordatec.flybus.customer.viewmodel.RouteSignUpTask;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 线路搜索结果：两地之间的线路及附近的定制线路，或一个区域的线路。没有结果时箭头指向下方的定制线路入口。
 */
public class RouteSearchResultActivity extends AbsBaseActivity implements RouteClickListener {

    /**
     * Searches the routes between the two points, either of which may be null.
     */
    public static void start(Activity activity, Poi boardPoi, Poi alightPoi) {
        // onCreate reads these two keys back, and a point passed as null comes back as null.
        Intent intent = new Intent(activity, RouteSearchResultActivity.class);
        intent.putExtra("board_poi", boardPoi);
        intent.putExtra("alight_poi", alightPoi);
        activity.startActivity(intent);
    }

    /**
     * Lists the routes of a region.
     */
    public static void start(Activity activity, int regionNum) {
        // No point extras are set here, so fromStation and toStation stay null and reloadRoutes
        // takes the region branch.
        Intent intent = new Intent(activity, RouteSearchResultActivity.class);
        intent.putExtra("region_num", regionNum);
        activity.startActivity(intent);
    }

    RecyclerListView routeRecycleView;
    DataLoadingLayout dataLoadingLayout;
    View guideArrowView;
    RouteSearchListAdapter adapter;

    Poi fromStation;
    Poi toStation;
    /**
     * Not assigned anywhere in this class; startSignUp dereferences it, and onActivityResult
     * resumes a sign-up only while it is non-null.
     */
    RouteSignUpTask signUpTask;

    private RouteSearchStore searchStore;
    /**
     * After onDestroy unsubscribes it, RxJava 1 unsubscribes any later add at once, so nothing
     * added here outlives the activity.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_route_search_result);
        setTitle(R.string.search_result_title);
        // Runs after setContentView, so the views it binds already exist in the inflated layout.
        new RouteSearchResultViewBinder<RouteSearchResultActivity>(this, Finder.ACTIVITY, this);

        fromStation = getIntent().getParcelableExtra("board_poi");
        toStation = getIntent().getParcelableExtra("alight_poi");
        ((ForwardCustomizeLineFragment) getFragmentManager().findFragmentById(R.id.customLine))
                .setPoints(fromStation, toStation);
        dataLoadingLayout.getErrorLayout().setRetryListener(new RouteSearchRetryListener(this));

        searchStore = new RouteSearchStore(this);
        // observeOn moves each handler to the main thread because they update views. All three
        // subscriptions exist before reloadRoutes sends the first request, so its first loading,
        // error or result event has a receiver.
        subscriptions.add(searchStore.observeLoading().observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RouteSearchLoadingHandler(this)));
        subscriptions.add(searchStore.observeErrors().observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RouteSearchErrorHandler(this)));
        subscriptions.add(searchStore.observeSearchResult().observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RouteSearchResultHandler(this)));
        reloadRoutes();
    }

    /**
     * Asks the store again: the region's routes when started for a region, else a search between
     * the two points.
     */
    final void reloadRoutes() {
        // hasExtra, not the int value, decides the mode, so region 0 still counts as a region and
        // the default 0 below is never returned.
        if (getIntent().hasExtra("region_num")) {
            searchStore.routeIdRequests.onNext(getIntent().getIntExtra("region_num", 0));
        } else {
            // A new RouteSearchParam is built each time from the stored points, so a repeated call
            // asks for the same search again.
            searchStore.searchParams.onNext(new RouteSearchParam(fromStation, toStation));
        }
    }

    @Override
    public void onSignUpClick(int position, CustomizedRoute data) {
        // Only the positive button acts, through SignUpConfirmListener, which gets both the route
        // and its list position.
        AlertDialog.Builder builder = new AlertDialog.Builder(this).content(R.string.search_sign_up_tips)
                .positiveText("确定").negativeText("取消")
                .onPositive(new SignUpConfirmListener(this, data, position));
        new AlertDialog(builder).show();
    }

    /**
     * Sends the sign-up that signUpTask holds; SignUpResultHandler shows its outcome.
     */
    final void startSignUp() {
        // Requires signUpTask to be set; with a null task the call below throws after the loading
        // dialog is already shown.
        showLoadingDialog(R.string.search_sign_up_loading);
        // Kept in subscriptions so that onDestroy also drops a sign-up still in flight.
        subscriptions.add(signUpTask.signUp().observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SignUpResultHandler(this)));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 2: the login that a sign-up asked for
        if (requestCode == 2 && resultCode == RESULT_OK && signUpTask != null) {
            // Sends the same held signUpTask again only when the login returned RESULT_OK; a
            // cancelled login leaves it unsent.
            startSignUp();
        }
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing before super.onDestroy keeps store and sign-up events from reaching
        // handlers of a destroyed activity.
        subscriptions.unsubscribe();
        super.onDestroy();
    }
}
