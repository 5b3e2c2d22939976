/*
 * Keeps one WebViewActivity by a strong final reference and a second one, passed separately, by a
 * weak reference so it can still be collected.
 */
package com.lordatec.flybus.customer.activity;

import java.lang.ref.WeakReference;

/**
 * Activity的包装类
 */
class ActivityHolder {
    final WebViewActivity activity;

    private WeakReference<WebViewActivity> activityRef = null;

    public ActivityHolder(WebViewActivity activity, WebViewActivity activityRef) {
        this.activity = activity;
        this.activityRef = new WeakReference<>(activityRef);
    }
}
