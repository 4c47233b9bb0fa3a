/*
 * Posts the toast to the main looper, so any thread may call this. The toast appears once the main
 * thread reaches the post, which is not necessarily right away.
 */
package com.draralio.sdk.ui.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/** A toast that may be shown from any thread. */
public class YLToast {
    public static void showToast(final Context context, final String text) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
