package com.draralio.sdk.player.utils;

import java.util.Locale;

public class TimeUtil {
    /** Milliseconds as mm:ss, or h:mm:ss from an hour on. */
    public static String convertTime(int millis) {
        int seconds = Math.max(millis, 0) / 1000;
        int h = seconds / 3600, m = seconds % 3600 / 60, s = seconds % 60;
        return h > 0 ? String.format(Locale.US, "%d:%02d:%02d", h, m, s)
                : String.format(Locale.US, "%02d:%02d", m, s);
    }
}
