package com.lordatec.flybus.customer.manager;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Decides when to ask the user for an opinion: counts the days the app was launched on since the
 * last reset, and keeps whether an opinion may be asked for.
 */
public class OpinionTracker {
    private static final String PREFERENCES_NAME = "opinion";
    private static final String KEY_HAS_OPINION = "hasOpinion";
    private static final String KEY_TODAY = "today";
    private static final String KEY_TOTAL_COUNT = "totalCount";

    private static volatile OpinionTracker instance;

    private final SharedPreferences preferences;

    private OpinionTracker(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static OpinionTracker getInstance(Context context) {
        if (instance == null) {
            synchronized (OpinionTracker.class) {
                if (instance == null) {
                    instance = new OpinionTracker(context);
                }
            }
        }
        return instance;
    }

    public boolean hasOpinion() {
        return preferences.getBoolean(KEY_HAS_OPINION, false);
    }

    public void setHasOpinion(boolean hasOpinion) {
        preferences.edit().putBoolean(KEY_HAS_OPINION, hasOpinion).commit();
    }

    /**
     * Counts today once: later launches on the same day leave the count as it is.
     */
    public void incrementTodayCount(Context context) {
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        if (!today.equals(preferences.getString(KEY_TODAY, null))) {
            preferences.edit().putString(KEY_TODAY, today)
                    .putInt(KEY_TOTAL_COUNT, getTotalCount(context) + 1).commit();
        }
    }

    public int getTotalCount(Context context) {
        return preferences.getInt(KEY_TOTAL_COUNT, 0);
    }

    public void resetRecentCounts(Context context) {
        preferences.edit().remove(KEY_TOTAL_COUNT).commit();
    }
}
