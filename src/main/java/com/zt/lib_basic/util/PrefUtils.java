/*
 * Wraps one SharedPreferences file, which is looked up again on each call. Reads return a default
 * when a key is missing. Writes use apply, which updates memory at once and saves to disk in the
 * background.
 */
package com.zt.lib_basic.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.zt.lib_basic.BaseApplication;

/**
 * The app's settings, in its default preferences file. The forms without a Context use the
 * application context.
 */
public class PrefUtils {

    private static SharedPreferences prefs(Context context) {
        // The file "<package>_preferences" in private mode is the one PreferenceManager uses as
        // its default, so settings written by either are shared.
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key) {
        // A missing key reads as "".
        return prefs(context).getString(key, "");
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key) {
        return getBoolean(context, key, false);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static long getLong(String key, long defValue) {
        return prefs(BaseApplication.getContext()).getLong(key, defValue);
    }

    public static void putLong(String key, long value) {
        prefs(BaseApplication.getContext()).edit().putLong(key, value).apply();
    }

    public static void remove(Context context, String key) {
        prefs(context).edit().remove(key).apply();
    }
}
