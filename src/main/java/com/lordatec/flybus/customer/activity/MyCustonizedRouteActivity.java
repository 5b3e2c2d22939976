/*
 * Shows the user's customized routes in a pull-to-refresh list filled by a background
 * CustomRouteLoadTask, and offers a WeChat-style share dialog for each route. onCreate fixes the
 * order: initViews finds the views, initAdapter attaches the adapter and starts the first load,
 * and bindListeners wires retry and item clicks. bindListeners needs the adapter that initAdapter
 * creates. The running task is cancelled in onDestroy.
 */
package com.lordatec.flybus.customer.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ListView;

import com.lordatec.common.util.DateUtils;
import com.lordatec.flybus.customer.R;
import com.lordatec.flybus.customer.analytics.EventTracker;
import com.lordatec.flybus.customer.model.CustomizedRouteInfo;
import com.lordatec.flybus.customer.model.WXShareContent;
import com.lordatec.flybus.customer.task.ListInsideViewDisplayDelegate;
import com.lordatec.flybus.customer.view.adapter.CustomizedRouteAdapter;
import com.lordatec.flybus.customer.view.dialog.ShareDialog2;
import com.lordatec.flybus.customer.view.widget.EmptyLayout;
import com.lordatec.flybus.customer.view.widget.pulltorefresh.PullToRefreshListView;

/**
 * 我的定制线路列表
 */
public class MyCustonizedRouteActivity extends AbsBaseActivity{

	EmptyLayout emptyLayout;
	PullToRefreshListView pullRefreshList;
	CustomizedRouteAdapter adapter;

	// 用于处理界面内部View显示状态的，如错误等
	private ListInsideViewDisplayDelegate emptyViewDelegate;
	private CustomRouteLoadTask loadTask;

	private ListView listView;

	public static void start(Context context){
		Intent intent=new Intent(context,MyCustonizedRouteActivity.class);
		// setFlags replaces any flags on the intent with FLAG_ACTIVITY_CLEAR_TASK alone.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
		context.startActivity(intent);
		
	}

	/**
	 * 分享定制线路
	 */
	void showShareDialog(CustomizedRouteInfo route) {
		// The session content's description combines the route's start time, formatted by
		// DateUtils, with the start and end names, while the timeline title embeds only the names.
		// No listener is set on this dialog.
		ShareDialog2 shareDialog = new ShareDialog2(this);
		shareDialog.setUseCustomContent(true);

		WXShareContent content = new WXShareContent(this);
		content.setTitle(getString(R.string.activity_my_customized_route_share_title_session));
		content.setDescription(getString(R.string.activity_my_customized_route_share_description_session,
				DateUtils.changSecondsToHourMinute(route.getStartTime()), route.getCustomizedStartName(), route.getCustomizedEndName()));
		content.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_share_img));
		// Relative link built from the route id; for example, id 42 gives
		// "/busroute/openroute?routeId=42".
		content.setUrl("/busroute/openroute?routeId=" + route.getCustomizedId());
		shareDialog.setSessionContent(content);

		WXShareContent content2 = new WXShareContent(this);
		content2.setTitle(getString(R.string.activity_my_customized_route_share_title_timeline, route.getCustomizedStartName(), route.getCustomizedEndName()));
		content2.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_share_img));
		content2.setUrl("/busroute/openroute?routeId=" + route.getCustomizedId());
		shareDialog.setTimelineContent(content2);

		shareDialog.show();
	}


	private void initAdapter() {
		adapter = new CustomizedRouteAdapter(MyCustonizedRouteActivity.this);
		listView.setAdapter(adapter);
		loadRoutes();
	}


	private void bindListeners() {
		emptyViewDelegate.setRetryListener(new CustomRouteClickListener(this));
		adapter.setOnItemClickListener(new CustomRouteShareAction(this));
	}

	private void initViews() {
		getActionBar().setDisplayHomeAsUpEnabled(true);
		emptyViewDelegate = (ListInsideViewDisplayDelegate) findViewById(R.id.iv_my_customized_route_parent_layout);
		emptyLayout = (EmptyLayout) findViewById(R.id.my_customized_el);
		pullRefreshList = (PullToRefreshListView) findViewById(R.id.my_customized_pull);
		listView = pullRefreshList.getRefreshableView();
		listView.setSelector(R.drawable.list_selector_important_mg);
	}

	private void loadRoutes() {
		loadTask = new CustomRouteLoadTask(this, emptyViewDelegate);
		// THREAD_POOL_EXECUTOR runs the task in parallel with other AsyncTasks instead of queuing
		// it on the default serial executor. Each call replaces loadTask, so only the latest task
		// can be cancelled in onDestroy.
		loadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
	}

	public void reload() {
		// Clearing first leaves the list empty while the new task runs.
		adapter.clearData();
		loadRoutes();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if(resultCode == RESULT_OK){
			switch (requestCode) {
			// Only request code 2 with an OK result reloads the list.
			case 2:
				reload();
				break;
			default:
				break;
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_custonized_route);
		initViews();
		initAdapter();
		bindListeners();
	}
	
	@Override
	protected void onDestroy() {
		if (loadTask != null) {
			// cancel(true) also interrupts the task's thread if it is still running.
			loadTask.cancel(true);
		}
		super.onDestroy();
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		// Respond to the action bar's Up/Home button
		case android.R.id.home:
			EventTracker.trackEvent(MyCustonizedRouteActivity.this, "Custom_back");
			finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

}
