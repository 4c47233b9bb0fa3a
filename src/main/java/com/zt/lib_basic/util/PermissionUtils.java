package com.zt.lib_basic.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Runtime permission checks and requests.
 */
public class PermissionUtils {

    /**
     * Request code of requestPermission; the activity answers it in onRequestPermissionsResult.
     */
    public static final int REQUEST_CODE = 233;

    public interface OnPermissionGranted {
        void onGranted(Activity activity, String[] permissions);
    }

    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Asks for the storage permission the photo album needs. When it is already granted the
     * listener runs at once; otherwise the system asks and the answer comes to the activity's
     * onRequestPermissionsResult with REQUEST_CODE.
     */
    public static void requestPermission(Activity activity, OnPermissionGranted listener) {
        String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE};
        if (hasPermission(activity, permissions[0])) {
            listener.onGranted(activity, permissions);
        } else {
            ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE);
        }
    }
}
