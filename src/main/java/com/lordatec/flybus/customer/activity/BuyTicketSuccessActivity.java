/*
 * Shows the screen after a ticket purchase: the number of tickets bought, an optional prompt to
 * rate the app or send feedback, and a list of recommended routes between the same start and end
 * points, loaded in the background. start packs the count and both points into one nested Bundle,
 * which readArguments unpacks. onCreate runs initViews, readArguments, setDelegateListener and
 * searchRoutes in that order. The order matters because readArguments writes into views that
 * initViews looked up, and the search uses the points that readArguments stored. Backing out or
 * tapping the my-tickets button leads to MyTicketsActivity.
 */
package com.lordatec.flybus.customer.activity;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.lordatec.common.model.Poi;
import com.lordatec.common.util.CollectionUtils;
import com.lordatec.common.util.ToastUtils;
import com.lordatec.common.view.widget.recyclerview.RecyclerListView;
import com.lordatec.flybus.customer.R;
import com.lordatec.flybus.customer.analytics.EventTracker;
import com.lordatec.flybus.customer.manager.OpinionTracker;
import com.lordatec.flybus.customer.net.request.RouteSearchParam;
import com.lordatec.flybus.customer.task.InsideViewDisplayDelegate;
import com.lordatec.flybus.customer.view.adapter.RecommendRouteListAdapter;
import com.lordatec.flybus.customer.view.widget.EmptyLayout;

import java.util.List;

/**
 * 购票成功页面
 */
public class BuyTicketSuccessActivity extends AbsBaseActivity implements View.OnClickListener {

    /**
     * Stays 0 when the "params" bundle is missing, so the success text then reports zero tickets.
     */
    private int ticketCount = 0;
    private Poi startPoi;
    private Poi endPoi;

    public static void start(Context context, int ticketCount, Poi startPoi, Poi endPoi) {
        Intent intent = new Intent(context, BuyTicketSuccessActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP closes any activities above an existing instance of this screen
        // in the task, so they do not stay stacked on top of it.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Bundle bundle = new Bundle();
        bundle.putInt("ticketCount", ticketCount);
        bundle.putParcelable("startPoi", startPoi);
        bundle.putParcelable("endPoi", endPoi);
        // The values travel inside a nested Bundle under "params", and readArguments reads them
        // back with getBundleExtra; flat extras put straight on the intent would not be found
        // there.
        intent.putExtra("params", bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar actionBar = this.getActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        setContentView(R.layout.activity_buy_ticket_success);
        initViews();
        readArguments();
        setDelegateListener();
        searchRoutes();
    }

    private void readArguments() {
        Bundle bundle = getIntent().getBundleExtra("params");
        if (bundle != null) {
            ticketCount = bundle.getInt("ticketCount");
            startPoi = bundle.getParcelable("startPoi");
            endPoi = bundle.getParcelable("endPoi");
        }
        // The count is formatted into a string resource that is rendered as HTML, so markup inside
        // the resource is shown as styling.
        String text = getString(R.string.buy_ticket_success_text, ticketCount);
        ticketCountView.setText(Html.fromHtml(text));
        routeAdapter = new RecommendRouteListAdapter(this, false);
        routeListView.setAdapter(routeAdapter);
        boolean hasOpinion = OpinionTracker.getInstance(this).hasOpinion();
        int totalTime = OpinionTracker.getInstance(this).getTotalCount(this);
        // The feedback tip is shown only when a pending opinion exists and the total count is at
        // least 3; for example, hasOpinion true with a count of 2 keeps it gone.
        if(hasOpinion && totalTime >= 3) {
            findViewById(R.id.ll_opinion_tip).setVisibility(View.VISIBLE);
        }
        else {
            findViewById(R.id.ll_opinion_tip).setVisibility(View.GONE);
        }
    }

    private void setDelegateListener() {
        // Registers a SuccessRetryClickListener that is given this activity as the display
        // delegate's retry listener.
        displayDelegate.setRetryListener(new SuccessRetryClickListener(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            EventTracker.trackEvent(this, "Success_back");
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void initViews() {
        ticketCountView = (TextView) findViewById(R.id.success_text_ticket_count);
        routeListView = (RecyclerListView) findViewById(R.id.success_list_route);
        displayDelegate = (InsideViewDisplayDelegate) findViewById(R.id.success_delegate_display);
        emptyLayout = (EmptyLayout) findViewById(R.id.success_empty_layout);
    }

    @Override
    public void onBackPressed() {
        // Default back handling runs first, then the tickets list is launched.
        super.onBackPressed();
        MyTicketsActivity.launch(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.success_button_my_ticket: {
                EventTracker.trackEvent(this, "Success_my_ticket");
                MyTicketsActivity.launch(this);
                finish();
                break;
            }
            case R.id.success_text_praise: {
                EventTracker.trackEvent(this, "Success_praise");
                // The market: scheme asks an installed app store to show this app's own page,
                // which it finds by package name.
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                PackageManager manager = this.getPackageManager();
                // Checks for an activity that can handle the intent before starting it, because
                // startActivity throws ActivityNotFoundException when nothing matches.
                List<ResolveInfo> list = manager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                if(CollectionUtils.isEmpty(list)) {
                    ToastUtils.showToast(this, "请下载应用市场再评价");
                } else{
                    // NEW_TASK opens the store in its own task instead of stacking it on this one.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    // Clearing the pending-opinion flag makes the hasOpinion check in
                    // readArguments fail, so the tip stays hidden on later success screens.
                    OpinionTracker.getInstance(this).setHasOpinion(false);
                    OpinionTracker.getInstance(this).resetRecentCounts(this);
                    findViewById(R.id.ll_opinion_tip).setVisibility(View.GONE);
                }
                break;
            }
            case R.id.success_text_complait: {
                EventTracker.trackEvent(this, "Success_suggest");
                OpinionTracker.getInstance(this).setHasOpinion(false);
                // Type 2 makes ComplaitActivity check its second radio button on open.
                ComplaitActivity.startWithType(this, 2);
                findViewById(R.id.ll_opinion_tip).setVisibility(View.GONE);
                break;
            }
            default:
                break;
        }
    }

    final void searchRoutes() {
        // Cancels any search still in flight so that its result cannot land after the new one; a
        // cancelled AsyncTask does not deliver onPostExecute.
        if (routeSearchTask != null) {
            routeSearchTask.cancel(true);
        }
        routeSearchTask = new RouteSearchTask(this, displayDelegate);
        RouteSearchParam param = new RouteSearchParam(startPoi, endPoi);
        // THREAD_POOL_EXECUTOR lets this task run alongside other AsyncTasks rather than queueing
        // on the default serial executor.
        routeSearchTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, param);
    }

    private RouteSearchTask routeSearchTask;
    RecommendRouteListAdapter routeAdapter;
    EmptyLayout emptyLayout;
    private RecyclerListView routeListView;
    private InsideViewDisplayDelegate displayDelegate;
    private TextView ticketCountView;
}
