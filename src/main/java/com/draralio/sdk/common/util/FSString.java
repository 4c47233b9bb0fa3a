package com.draralio.sdk.common.util;

import android.text.TextUtils;

import java.util.Locale;

public class FSString {
    /** A usable base URL: http(s) followed by a host. */
    public static boolean legal(String url) {
        return !TextUtils.isEmpty(url) && (url.startsWith("http://") || url.startsWith("https://"));
    }

    public static String getFileSize(long size) {
        if (size < 1024) return size + "B";
        if (size < 1024 * 1024) return String.format(Locale.US, "%.1fK", size / 1024f);
        return String.format(Locale.US, "%.1fM", size / 1024f / 1024f);
    }

    /** Seconds as m:ss, or h:mm:ss from an hour on. */
    public static String formatDuration(long seconds) {
        long h = seconds / 3600, m = seconds % 3600 / 60, s = seconds % 60;
        return h > 0 ? String.format(Locale.US, "%d:%02d:%02d", h, m, s)
                : String.format(Locale.US, "%02d:%02d", m, s);
    }

    /** Strips separators from a MAC address: "AA:BB:..." gives "AABB...". */
    public static String getFormatedMac(String mac) {
        return mac == null ? "" : mac.replace(":", "").replace("-", "");
    }
}
