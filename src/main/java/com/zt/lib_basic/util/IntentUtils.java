/*
 * Builds and fires intents for screens, web pages and the image picker. The many start and open
 * variants come down to two methods, which add FLAG_ACTIVITY_NEW_TASK whenever the Context is not
 * an Activity. The browser screen is addressed by a class name inside the app's own package rather
 * than by a Class object.
 */
package com.zt.lib_basic.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;

/**
 * Starts screens. Web pages open in the app's own browser screen
 * (&lt;package&gt;.ui.weather.WebBrowserActivity), which reads the extras "url" and "title".
 */
public class IntentUtils {

    /**
     * Request code of openAlbum; the picked image comes back to onActivityResult with it.
     */
    public static final int REQUEST_ALBUM = 2;

    private static final String WEB_BROWSER = ".ui.weather.WebBrowserActivity";

    public static void startActivity(Context context, Class<?> target) {
        startActivity(context, target, null);
    }

    public static void startActivity(Context context, Class<?> target, Bundle extras) {
        Intent intent = new Intent(context, target);
        if (extras != null) {
            intent.putExtras(extras);
        }
        // Starting a screen from a non-Activity context, such as the application, needs a new
        // task; an Activity keeps the new screen in its own task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void start(Context context, Class<?> target) {
        startActivity(context, target, null);
    }

    public static void startActivityWithBundle(Context context, Class<?> target, Bundle extras) {
        startActivity(context, target, extras);
    }

    public static void startActivityWithExtras(Context context, Class<?> target, Bundle extras) {
        startActivity(context, target, extras);
    }

    public static void startWithBundle(Context context, Class<?> target, Bundle extras) {
        startActivity(context, target, extras);
    }

    public static void openUrl(Context context, String url) {
        openWebPage(context, url, null);
    }

    public static void openUrlWithTitle(Context context, String url, String title) {
        openWebPage(context, url, title);
    }

    public static void openWebPage(Context context, String url) {
        openWebPage(context, url, null);
    }

    public static void openWebPage(Context context, String url, String title) {
        Intent intent = new Intent();
        // Example: package "a.b" gives "a.b.ui.weather.WebBrowserActivity". If no such screen is
        // declared, startActivity throws ActivityNotFoundException.
        intent.setClassName(context, context.getPackageName() + WEB_BROWSER);
        intent.putExtra("url", url);
        // Without a title, the "title" extra is still put, with a null value.
        intent.putExtra("title", title);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Opens the app screen whose class name is given.
     */
    public static void openNativePage(Activity activity, String className) {
        Intent intent = new Intent();
        // className must be fully qualified and belong to the activity's package, since
        // setClassName(Context, String) uses that package.
        intent.setClassName(activity, className);
        activity.startActivity(intent);
    }

    public static void openAlbum(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // setDataAndType replaces the data given to the constructor and adds the image MIME type,
        // so the picker offers images only.
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(intent, REQUEST_ALBUM);
    }
}
