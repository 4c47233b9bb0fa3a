// Stand-in for the cmgame SDK's analytics reporter (infoc), which no registry serves: plain, it
// caches and sends nothing.
package com.cm.base.infoc.log;

import android.util.Log;

public final class InfocLog {
    private static final String TAG = "infoc";

    private InfocLog() {
    }

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }

    public static void error(String msg) {
        Log.e(TAG, msg);
    }
}
