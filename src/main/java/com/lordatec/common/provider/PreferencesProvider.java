/*
 * Thin wrapper over one private SharedPreferences file chosen by name; reads give null for a
 * missing key, and each write is committed on its own editor.
 */
package com.lordatec.common.provider;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 按文件名存取的SharedPreferences
 */
public class PreferencesProvider {

    private SharedPreferences mPreferences;

    public PreferencesProvider(Context context, String name) {
        mPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * 没有时返回null
     */
    public String getString(String key) {
        return mPreferences.getString(key, null);
    }

    public void putString(String key, String value) {
        // commit persists synchronously on the calling thread before returning.
        mPreferences.edit().putString(key, value).commit();
    }

    public void putInt(String key, int value) {
        mPreferences.edit().putInt(key, value).commit();
    }
}
