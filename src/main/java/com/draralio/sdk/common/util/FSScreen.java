/*
 * Reads the screen size and density of a given context, and converts dp to pixels.
 */
package com.draralio.sdk.common.util;

import android.content.Context;
import android.content.res.Resources;

public class FSScreen {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static float getScreenDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public static int dip2px(int dip) {
        // Uses the system density, not a context's, and adds 0.5 to round: 10 dp at density 2.75
        // gives 27.5 + 0.5, so 28 px.
        return (int) (dip * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
