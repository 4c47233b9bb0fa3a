package com.xy.xylibrary.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small string values kept across launches (user id, privacy consent, tokens ...), in one
 * SharedPreferences file. A value never saved reads as "".
 */
public class SaveShare {
    private static final String NAME = "save_share";

    private static SharedPreferences preferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void saveValue(Context context, String key, String value) {
        preferences(context).edit().putString(key, value).apply();
    }

    public static String getValue(Context context, String key) {
        return preferences(context).getString(key, "");
    }
}
