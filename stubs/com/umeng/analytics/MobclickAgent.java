package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Umeng analytics SDK. There is no analytics server: it keeps what it is given
 * (events with their attributes, the pages and the context open now, the flags), readable from its
 * static getters.
 */
public class MobclickAgent {
    private static boolean debugMode;
    private static boolean activityDurationTrack = true;
    private static final List<Event> events = new ArrayList<Event>();
    private static final List<String> openPages = new ArrayList<String>();
    private static String resumedContext;

    private MobclickAgent() {
    }

    public static synchronized void setDebugMode(boolean debugMode) {
        MobclickAgent.debugMode = debugMode;
    }

    /**
     * Whether activities count as pages by themselves; off when the app starts and ends its pages.
     */
    public static synchronized void openActivityDurationTrack(boolean track) {
        MobclickAgent.activityDurationTrack = track;
    }

    public static synchronized void onResume(Context context) {
        resumedContext = context.getClass().getName();
    }

    public static synchronized void onPause(Context context) {
        if (context.getClass().getName().equals(resumedContext)) {
            resumedContext = null;
        }
    }

    public static synchronized void onPageStart(String page) {
        openPages.add(page);
    }

    public static synchronized void onPageEnd(String page) {
        openPages.remove(page);
    }

    public static void onEvent(Context context, String eventId) {
        onEvent(context, eventId, null);
    }

    public static synchronized void onEvent(Context context, String eventId, Map<String, String> attributes) {
        events.add(new Event(eventId, attributes));
    }

    public static synchronized boolean isDebugMode() {
        return debugMode;
    }

    public static synchronized boolean isActivityDurationTrack() {
        return activityDurationTrack;
    }

    /**
     * Every event so far, oldest first.
     */
    public static synchronized List<Event> getEvents() {
        return Collections.unmodifiableList(new ArrayList<Event>(events));
    }

    /**
     * The pages started and not yet ended, oldest first.
     */
    public static synchronized List<String> getOpenPages() {
        return Collections.unmodifiableList(new ArrayList<String>(openPages));
    }

    /**
     * The class name of the context resumed and not yet paused, or null.
     */
    public static synchronized String getResumedContext() {
        return resumedContext;
    }

    /**
     * One event: its id and its attributes (empty when it had none).
     */
    public static final class Event {
        public final String id;
        public final Map<String, String> attributes;

        Event(String id, Map<String, String> attributes) {
            this.id = id;
            this.attributes = attributes == null ? Collections.<String, String>emptyMap()
                    : Collections.unmodifiableMap(new HashMap<String, String>(attributes));
        }
    }
}
