package com.lordatec.flybus.customer.analytics;

import android.content.Context;

import com.umeng.a.b_2;

import java.util.HashMap;

/**
 * 友盟事件跟踪器
 */
public class EventTracker {
    /**
     * A null context makes this a no-op.
     */
    public static void trackEvent(Context context, String event) {
        if (context != null)
            b_2.a(context, event);
    }

    public static void trackEventWithParam(Context context, String event, String param, String value) {
        if (context == null) return;
        // Each call sends exactly one key/value pair, in a new map.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put(param, value);
        b_2.a(context, event, params);
    }
}
