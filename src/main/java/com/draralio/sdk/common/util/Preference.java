/*
 * Wraps the SDK's private "yl_sdk" SharedPreferences file with typed get and put calls, which
 * return "", false or 0 for missing keys. Writes use apply, so the new value is visible to reads
 * at once while the disk write happens in the background.
 */
package com.draralio.sdk.common.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.draralio.sdk.common.BaseApp;

/** The SDK's SharedPreferences file. */
public class Preference {
    private static Preference instance;
    private final Context context;
    private final SharedPreferences sp;

    private Preference(Context context) {
        this.context = context;
        sp = context.getSharedPreferences("yl_sdk", Context.MODE_PRIVATE);
    }

    /** The file of the context the SDK was last built with. */
    public static synchronized Preference instance() {
        // Builds a new wrapper whenever BaseApp holds a different context; before YLInit.build
        // that context is null, and getSharedPreferences then throws.
        if (instance == null || instance.context != BaseApp.get()) instance = new Preference(BaseApp.get());
        return instance;
    }

    public String getString(String key) {
        return sp.getString(key, "");
    }

    public void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return sp.getBoolean(key, false);
    }

    public void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public long getLong(String key) {
        return sp.getLong(key, 0);
    }

    public void putLong(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }
}
