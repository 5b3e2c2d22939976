/*
 * Callbacks mirroring each Activity lifecycle stage, each receiving the activity; BaseActivity
 * forwards its own lifecycle calls here, always after the matching super call.
 */
package com.lordatec.common.activity;

import android.app.Activity;
import android.os.Bundle;

public interface ActivityLifecycleDelegate {

	public void onCreated(Activity activity, Bundle savedInstanceState);
	public void onRestarted(Activity activity);
	public void onStart(Activity activity);
	public void onResumed(Activity activity);
	public void onPaused(Activity activity);
	public void onStoped(Activity activity);
	public void onDestroyed(Activity activity);

	public void onSaveInstanceStated(Activity activity,	Bundle outState);
	public void onRestoreInstanceStated(Activity activity,	Bundle savedInstanceState);

}
