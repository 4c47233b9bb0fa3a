package com.draralio.sdk.common;

import android.content.Context;

/**
 * Holds the application context the SDK was built with (see YLInit).
 */
public class BaseApp {
    private static Context sContext;

    public static void set(Context context) {
        sContext = context.getApplicationContext();
    }

    public static Context get() {
        return sContext;
    }
}
