/*
 * Base activity that reports every lifecycle step to the application's ActivityLifecycleDelegate,
 * tracks whether it is in the foreground and keeps one loading dialog. It stays registered with
 * the default EventBus from onCreate to onDestroy, so each live instance finishes on ExitAppEvent
 * and can show an upgrade dialog from the sticky UpgradeEvent. Subclasses opt out through
 * isHandleExitApp and isHandleUpgrade and hook the upgrade flow through onUpgrade,
 * beforeHandleUpgrade and afterHandleUpgrade. The application object must be an RTApplication,
 * since every lifecycle method casts getApplication() to it.
 */
package com.lordatec.common.activity;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;

import com.lordatec.common.R;
import com.lordatec.common.RTApplication;
import com.lordatec.common.event.ExitAppEvent;
import com.lordatec.common.upgrade.UpgradeDialog;
import com.lordatec.common.upgrade.UpgradeEvent;
import com.lordatec.common.upgrade.UpgradeInfo;
import com.lordatec.common.upgrade.UpgradeManager;
import com.lordatec.common.view.dialog.ProgressDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseActivity extends Activity {

	/**
	 * True only between onResume and onPause; it is set after super.onResume and cleared before
	 * super.onPause.
	 */
	private boolean isForeground = false;

	private ProgressDialog progressDialog = null;
	private UpgradeDialog upgradeDialog;

	/**
	 * Adds the fragment to the container with id contentId without a back-stack entry, so Back
	 * does not remove it.
	 */
	public void addFragment(Fragment fragment, int contentId) {
		FragmentManager fragmentManager = getFragmentManager();
		FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
		fragmentTransaction.add(contentId, fragment);
		fragmentTransaction.commit();
	}

	protected void afterHandleUpgrade(UpgradeInfo upgradeInfo, int upgradeStatus) {

	}

	protected void beforeHandleUpgrade(UpgradeInfo upgradeInfo, int upgradeStatus) {

	}

	/**
	 * Cancels with interruption only while the task is pending or running; null or finished tasks
	 * are ignored.
	 */
	public void cancelAsyncTask(AsyncTask<?, ?, ?> task) {
		if (task != null && task.getStatus() != AsyncTask.Status.FINISHED) {
			task.cancel(true);
		}
	}

	public void hideLoadingDialog() {
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}

	public boolean isForeground() {
		return isForeground;
	}

	/**
	 * Overridden to return false when the activity must survive an ExitAppEvent.
	 */
	public boolean isHandleExitApp() {
		return true;
	}

	/**
	 * Return false to still receive onUpgrade but never show the upgrade dialog.
	 */
	public boolean isHandleUpgrade() {
		return true;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		ActionBar actionBar = getActionBar();
		if (actionBar != null) {
			actionBar.setDisplayShowHomeEnabled(true);
			actionBar.setLogo(R.drawable.transparent);
		}

		// Registration also delivers any sticky UpgradeEvent posted before this activity existed.
		EventBus.getDefault().register(this);

		ActivityLifecycleDelegate delegate = ((RTApplication) getApplication()).getActivityLifecycleDelegate();
		delegate.onCreated(this, savedInstanceState);
	}

	@Override
	protected void onDestroy() {
		// Unregistering before super.onDestroy stops events from reaching a destroyed activity.
		EventBus.getDefault().unregister(this);
		super.onDestroy();
		ActivityLifecycleDelegate delegate = ((RTApplication) getApplication()).getActivityLifecycleDelegate();
		delegate.onDestroyed(this);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onExitAppEvent(ExitAppEvent event) {
		// Both dialogs are dismissed before finish so no window stays attached to the finishing
		// activity.
		if (isHandleExitApp()) {
			if (upgradeDialog != null && upgradeDialog.isShowing()) {
				upgradeDialog.dismiss();
			}
			hideLoadingDialog();
			finish();
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean hanlded = false;
		if (item.getItemId() == android.R.id.home) {
			onBackPressed();
			hanlded = true;
		} else {
			hanlded = super.onOptionsItemSelected(item);
		}
		return hanlded;
	}

	@Override
	protected void onPause() {
		isForeground = false;
		super.onPause();
		ActivityLifecycleDelegate delegate = ((RTApplication) getApplication()).getActivityLifecycleDelegate();
		delegate.onPaused(this);
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		ActivityLifecycleDelegate delegate = ((RTApplication) getApplication()).getActivityLifecycleDelegate();
		delegate.onRestarted(this);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		ActivityLifecycleDelegate delegate = ((RTApplication) getApplication()).getActivityLifecycleDelegate();
		delegate.onRestoreInstanceStated(this, savedInstanceState);
	}

	@Override
	protected void onResume() {
		super.onResume();
		isForeground = true;
		ActivityLifecycleDelegate delegate = ((RTApplication) getApplication()).getActivityLifecycleDelegate();
		delegate.onResumed(this);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		ActivityLifecycleDelegate delegate = ((RTApplication) getApplication()).getActivityLifecycleDelegate();
		delegate.onSaveInstanceStated(this, outState);
	}

	@Override
	protected void onStart() {
		super.onStart();
		ActivityLifecycleDelegate delegate = ((RTApplication) getApplication()).getActivityLifecycleDelegate();
		delegate.onStart(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		ActivityLifecycleDelegate delegate = ((RTApplication) getApplication()).getActivityLifecycleDelegate();
		delegate.onStoped(this);
	}

	protected void onUpgrade(UpgradeInfo upgradeInfo, int upgradeStatus) {

	}

	@Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
	public void onUpgradeEvent(UpgradeEvent event) {
		// onUpgrade runs on every delivery, even when the dialog is then skipped.
		onUpgrade(event.upgradeInfo, event.upgradeStatus);
		// Skipped while this activity's upgrade dialog is still showing, so repeated events do not
		// stack dialogs.
		if (isHandleUpgrade() && (upgradeDialog == null || !upgradeDialog.isShowing())) {
			// status 1 is shown at most once a day
			if (event.upgradeStatus == 1 && UpgradeManager.isShowedToday(this)) {
				// Returning here leaves the sticky event in place, so an activity registering
				// later receives it again.
				return;
			}
			beforeHandleUpgrade(event.upgradeInfo, event.upgradeStatus);
			upgradeDialog = UpgradeDialog.createDialog(this, event.upgradeInfo, event.upgradeStatus);
			upgradeDialog.show();
			// Removing the sticky event after showing stops activities registered later from
			// showing the same upgrade.
			EventBus.getDefault().removeStickyEvent(event);
			afterHandleUpgrade(event.upgradeInfo, event.upgradeStatus);
		}
	}

	public void showLoadingDialog(int message) {
		// Dismissing first keeps a single loading dialog on screen, since the field only remembers
		// the newest one.
		hideLoadingDialog();
		progressDialog = ProgressDialog.newInstance(this, message);
		progressDialog.show();
	}

}
