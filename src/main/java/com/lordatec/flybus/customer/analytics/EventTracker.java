/*
 * Sends analytics events through MobclickAgent, either bare or with one key/value parameter. Both
 * methods do nothing when the context is null.
 */
package com.lordatec.flybus.customer.analytics;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

/**
 * 友盟事件跟踪器
 */
public class EventTracker {
    public static void trackEvent(Context context, String event) {
        if (context != null)
            MobclickAgent.onEvent(context, event);
    }

    public static void trackEventWithParam(Context context, String event, String param, String value) {
        if (context == null) return;
        // The map holds exactly one entry, so each call reports a single parameter under the given
        // event.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put(param, value);
        MobclickAgent.onEvent(context, event, params);
    }
}
