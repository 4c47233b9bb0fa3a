package com.draralio.sdk.common.util;

/**
 * Request token of the host app: ss(ts) makes it, check(ts, token) verifies it and logs a mismatch.
 */
public class FFCheck {
    private static final String TAG = "FFCheck";

    public static String ss(long ts) {
        return FSDigest.md5("yl" + ts);
    }

    public static boolean check(long ts, String sid) {
        boolean ok = ss(ts).equals(sid);
        if (!ok) FSLogcat.w(TAG, "token check failed for " + ts);
        return ok;
    }
}
