/*
 * Builds an ACTION_VIEW intent from a link string, either to check that some activity resolves it
 * or to start it. One shared instance serves both calls.
 */
package com.xy.xylibrary.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens another app by its deep link.
 */
public class DeeplinkUtils {
    private static final DeeplinkUtils deeplinkUtils = new DeeplinkUtils();

    public static DeeplinkUtils getDeeplinkUtils() {
        return deeplinkUtils;
    }

    /** Whether an installed app answers the link. */
    public boolean CanOpenDeeplink(Context context, String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        return intent.resolveActivity(context.getPackageManager()) != null;
    }

    public void OpenDeeplink2(Activity activity, String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        // Call CanOpenDeeplink first: with no matching activity, startActivity throws
        // ActivityNotFoundException.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
