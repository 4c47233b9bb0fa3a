/*
 * Thin static wrappers over android.util.Log under one tag. toast also shows the text through
 * SystemManager, using the application context.
 */
package com.zt.lib_basic.util;

import android.util.Log;

import com.zt.lib_basic.BaseApplication;
import com.zt.lib_basic.manager.SystemManager;

/**
 * Log lines under one tag.
 */
public class Logger {

    private static final String TAG = "lib_basic";

    public static void log(String message) {
        // String.valueOf turns a null message into "null", since Log rejects a null message.
        Log.d(TAG, String.valueOf(message));
    }

    public static void debug(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void info(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void error(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    /**
     * Logs the message and shows it as a toast.
     */
    public static void toast(String message) {
        Log.i(TAG, String.valueOf(message));
        // A Toast needs a thread with a Looper, such as the main thread.
        SystemManager.getInstance().showToast(BaseApplication.getContext(), message);
    }
}
