/*
 * Holds device and app helpers behind one shared instance. Two lists track activities: addActivity
 * and removeActivity follow open screens, addFinishingActivity marks screens for
 * finishPendingActivities to close together, and removeActivity drops a screen from both lists.
 * The other methods are standalone calls on the given Context or Activity. They either walk the
 * cache directories recursively or read system services and the package manager.
 */
package com.zt.lib_basic.manager;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Rect;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * System helpers: open screens, screens to close together, caches, keyboard, device state, toasts.
 */
public class SystemManager {

    private static final SystemManager INSTANCE = new SystemManager();

    /**
     * Both are plain ArrayLists holding strong references. A screen stays here until
     * removeActivity is called for it, and List.remove drops one occurrence per call, so a screen
     * added twice needs two removals.
     */
    private final List<Activity> activities = new ArrayList<>();
    private final List<Activity> finishingActivities = new ArrayList<>();

    public static SystemManager getInstance() {
        return INSTANCE;
    }

    public String getAppPackageName(Context context) {
        return context.getPackageName();
    }

    /**
     * The versionName of the installed package, or "" when it cannot be read.
     */
    public String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // versionName is null when the manifest sets none; that case also gives "".
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
        finishingActivities.remove(activity);
    }

    /**
     * Marks a screen to be closed by the next finishPendingActivities.
     */
    public void addFinishingActivity(Activity activity) {
        finishingActivities.add(activity);
    }

    public void finishPendingActivities() {
        // The loop runs over a copy, so if finishing a screen leads to removeActivity being called
        // during the loop, the list can change without a ConcurrentModificationException. Screens
        // that are already finishing are skipped rather than finished again.
        for (Activity activity : new ArrayList<>(finishingActivities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        finishingActivities.clear();
    }

    public void clearCache(Context context) {
        deleteContents(context.getCacheDir());
        // getExternalCacheDir returns null when external storage is unavailable, and
        // deleteContents then does nothing. The cache directories themselves are kept; only their
        // contents are removed.
        deleteContents(context.getExternalCacheDir());
    }

    /**
     * Cache size in megabytes, two decimals.
     */
    public String getCacheSize(Context context) {
        long bytes = sizeOf(context.getCacheDir()) + sizeOf(context.getExternalCacheDir());
        // Example: 3,670,016 bytes / 1024 / 1024 = 3.5, giving "3.50". Locale.US keeps the decimal
        // point a dot whatever the device language.
        return String.format(Locale.US, "%.2f", bytes / 1024f / 1024f);
    }

    private static void deleteContents(File dir) {
        // For a plain file listFiles returns null, so the recursion stops there and the caller
        // then deletes the file.
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            deleteContents(file);
            // The recursive call empties a directory first, since File.delete fails on a non-empty
            // directory. Failed deletions are ignored.
            file.delete();
        }
    }

    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    /**
     * The file path a picked image Uri stands for, or null when it has none.
     */
    public static String getFilePathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.Images.Media.DATA};
        // A content Uri goes through the resolver, asking for the image DATA column.
        // try-with-resources closes the cursor and accepts a null one.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        return null;
    }

    public void hideSoftInput(Activity activity) {
        View focus = activity.getCurrentFocus();
        // With nothing focused, the decor view's token is used; it belongs to the same window.
        View target = focus != null ? focus : activity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(target.getWindowToken(), 0);
    }

    /**
     * The keyboard counts as showing when it hides more than a quarter of the window.
     */
    public boolean isKeyboardShowing(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        Rect visible = new Rect();
        decor.getWindowVisibleDisplayFrame(visible);
        int height = decor.getRootView().getHeight();
        // Example: a root height of 2000 px and a visible bottom of 1400 px leave 600 px hidden,
        // which is more than 500, so the keyboard counts as showing.
        return height - visible.bottom > height / 4;
    }

    public void setFullScreen(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public boolean isLocationEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Either the GPS or the network provider being on is enough.
        return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    public boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public boolean isPackageInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
