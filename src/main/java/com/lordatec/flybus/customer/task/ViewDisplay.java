/*
 * Display states a task drives: loading, error by code, and hidden.
 */
package com.lordatec.flybus.customer.task;

import android.content.Context;

public interface ViewDisplay {
  void showLoading();

  void showError(int code);

  void hideAll();

  Context getContext();
}
