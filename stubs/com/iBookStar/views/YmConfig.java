// Stand-in for the iBookStar reader SDK, which no registry serves: plain, it opens no reader.
package com.iBookStar.views;

import android.util.Log;

public final class YmConfig {
    private YmConfig() {
    }

    public static void setOutUserId(String userId) {
    }

    public static void openReader() {
        Log.i("YmConfig", "reader not available");
    }
}
