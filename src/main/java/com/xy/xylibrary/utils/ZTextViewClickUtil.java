package com.xy.xylibrary.utils;

/**
 * Drops repeated taps: a call within the interval of the previous accepted one is "fast".
 */
public class ZTextViewClickUtil {
    private static final long INTERVAL = 1000;
    private static final long INTERVAL2 = 2000;
    private static long lastClick;
    private static long lastClick2;

    public static synchronized boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClick < INTERVAL) {
            return true;
        }
        lastClick = now;
        return false;
    }

    /** The same with its own clock and a longer interval, for reloads of whole screens. */
    public static synchronized boolean isFastClick2() {
        long now = System.currentTimeMillis();
        if (now - lastClick2 < INTERVAL2) {
            return true;
        }
        lastClick2 = now;
        return false;
    }
}
