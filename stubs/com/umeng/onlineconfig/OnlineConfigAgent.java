package com.umeng.onlineconfig;

import android.content.Context;

/**
 * Stand-in for the Umeng online settings SDK. There is no settings server, so an update fetches
 * nothing; it keeps the number of updates asked for and the package of the last, readable from its
 * getters.
 */
public class OnlineConfigAgent {
    private static final OnlineConfigAgent instance = new OnlineConfigAgent();

    private int updateCount = 0;
    private String updatedPackage;

    private OnlineConfigAgent() {
    }

    public static OnlineConfigAgent getInstance() {
        return instance;
    }

    public synchronized void updateOnlineConfig(Context context) {
        updateCount++;
        updatedPackage = context.getPackageName();
    }

    public synchronized int getUpdateCount() {
        return updateCount;
    }

    public synchronized String getUpdatedPackage() {
        return updatedPackage;
    }
}
