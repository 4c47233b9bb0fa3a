/*
 * Thin wrappers over android.util.Log; String.valueOf turns a null message into "null" before it
 * reaches Log.
 */
package com.draralio.sdk.common.util;

import android.util.Log;

public class FSLogcat {
    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
