package com.zt.lib_basic.util;

import android.content.Context;

/**
 * Whether the guide pages have been shown.
 */
public class GuidePreferences {

    public static final String KEY_GUIDE_SHOWN = "guide_shown";

    public static void setGuideShown(Context context, boolean shown) {
        PrefUtils.putBoolean(context, KEY_GUIDE_SHOWN, shown);
    }
}
