/*
 * A ViewDisplay backed by a ProgressDialog created up front for an Activity: showLoading shows it,
 * and both showError and hideAll just dismiss it, so errors display nothing here. The Activity is
 * held weakly, and each dialog call is skipped once it has been collected.
 */
package com.lordatec.flybus.customer.task;

import android.app.Activity;
import android.content.Context;

import com.lordatec.common.view.dialog.ProgressDialog;

import java.lang.ref.WeakReference;

public class ProgressViewDelegate implements ViewDisplay {
  private WeakReference<Activity> activityRef;
  private ProgressDialog progressDialog;

  public ProgressViewDelegate(Activity context, int resId) {
    this(context, context.getString(resId));
  }

  public ProgressViewDelegate(Activity context, String message) {
    progressDialog = ProgressDialog.newInstance(context, message);
    activityRef = new WeakReference<Activity>(context);
  }

  private void dismissIfShowing() {
    Activity hostActivity = activityRef.get();
    if (hostActivity != null && progressDialog.isShowing()) {
      progressDialog.dismiss();
    }
  }

  @Override public void showLoading() {
    if (activityRef.get() != null) {
      progressDialog.show();
    }
  }

  @Override public void showError(int code) {
    dismissIfShowing();
  }

  @Override public void hideAll() {
    dismissIfShowing();
  }

  public Activity getActivity() {
    return activityRef.get();
  }

  @Override
  public Context getContext() {
    // Null once the Activity is collected; a DelegatedResponseTask built at that point throws in
    // onPreExecute.
    return getActivity();
  }
}
