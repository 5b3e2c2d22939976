/*
 * Thin wrapper over one private SharedPreferences file, opened from the application context; every
 * put is its own commit.
 */
package com.lordatec.flybus.customer.manager;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The customer module's own preferences: first-launch flags, search params, banner hash, pay way.
 */
public class PreferenceStore {
    private static final String PREFERENCES_NAME = "customer_preferences";

    private final SharedPreferences preferences;

    public PreferenceStore(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public boolean contains(String key) {
        // Tells a stored value apart from an absent key, which the getters cannot, since they
        // return the default for both.
        return preferences.contains(key);
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void putString(String key, String value) {
        // commit writes to disk before returning, so a put on the main thread waits for it; its
        // boolean result is not passed on.
        preferences.edit().putString(key, value).commit();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).commit();
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).commit();
    }
}
