/*
 * Persists the latest known upgrade info as JSON, plus an integer status, in a preferences file of
 * its own, and reads version values back from it. Every getter parses the stored JSON again, so it
 * reflects the last save.
 */
package com.lordatec.flybus.customer.manager;

import android.content.Context;

import com.google.gson.Gson;
import com.lordatec.common.provider.PreferencesProvider;
import com.lordatec.common.upgrade.UpgradeInfo;

/**
 * 本地存储最新版本信息
 */
public class UpgradeInfoStore {
    private PreferencesProvider preferences;
    private static final String UPGRADEINFO_KEY = "UPGRADEINFO_KEY";
    private static final String UPGRADESTATUS_KEY = "UPGRADESTATUS_KEY";
    private static final String UPGRADE_FILENAME = "UPGRADE_FILENAME";

    /**
     * The constructor is public as well as getInstance, so separate instances over the same file
     * can exist.
     */
    public UpgradeInfoStore(Context context) {
        preferences = new PreferencesProvider(context, UPGRADE_FILENAME);
    }

    private static volatile UpgradeInfoStore instance;

    public static UpgradeInfoStore getInstance(Context context) {
        if (instance == null) {
            synchronized (UpgradeInfoStore.class) {
                if (instance == null) {
                    instance = new UpgradeInfoStore(context);
                }
            }
        }
        return instance;
    }

    public UpgradeInfo getUpgradeInfo() {
        UpgradeInfo info = null;
        Gson gson = new Gson();
        String json = preferences.getString(UPGRADEINFO_KEY);
        // Null or empty text means nothing has been saved.
        if (json != null && !json.equals("")) {
            info = gson.fromJson(json, UpgradeInfo.class);
        }
        return info;
    }

    public void saveUpgradeInfo(UpgradeInfo info, int status) {
        Gson gson = new Gson();
        preferences.putString(UPGRADEINFO_KEY, gson.toJson(info));
        preferences.putInt(UPGRADESTATUS_KEY, status);
    }

    public String getVersionName() {
        String versionName = "";
        UpgradeInfo info = getUpgradeInfo();
        if (info != null) {
            // Prefixed with v, so a stored version of 2.1 yields v2.1; with nothing stored the
            // result is an empty string.
            versionName = "v" + info.getVersion();
        }
        return versionName;
    }

    public int getVersionCode() {
        // Defaults to 1 when nothing is stored.
        int versionCode = 1;
        UpgradeInfo info = getUpgradeInfo();
        if (info != null) {
            versionCode = info.getVersionCode();
        }
        return versionCode;
    }

    public void clearUpgradeInfo() {
        // Gson writes a null object as the text null, which getUpgradeInfo parses back to null, so
        // the getters return their defaults. The status is reset to 1.
        saveUpgradeInfo(null, 1);
    }

}
