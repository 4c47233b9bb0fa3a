/*
 * Two helpers for files: one guesses a file name from a URL, the other hands an apk path to the
 * system installer.
 */
package com.draralio.sdk.common.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.URLUtil;

import java.io.File;

public class FSFile {
    public static String guessFileName(String url) {
        // With no content-disposition header or MIME type given, the name comes from the URL
        // alone.
        return URLUtil.guessFileName(url, null, null);
    }

    /** Opens the system installer for the apk at path. */
    public static void installAPK(Context context, String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(new File(path)), "application/vnd.android.package-archive");
        // Needed because the context may be the application context rather than an activity; a
        // failed start is only logged.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            FSLogcat.e("FSFile", "install " + path + " failed: " + e.getMessage());
        }
    }
}
