/*
 * Collects identifying details of the running device and app build into a request body for a
 * device-token upload. The context constructor reads the secure Android id, Build constants and
 * the package manager. It never sets mac, imei, imsi or channel_code, and the no-argument
 * constructor leaves every field null.
 */
package com.zt.weather.entity.body;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

/**
 * Device_token上传参数
 */

public class DeviceBody {

    public String android_id;
    public String mac;
    public String device;
    public String model;
    public String imei;
    public String imsi;
    public String brand;
    public String os_ver;
    public String app_ver;
    public String channel_code;

    public DeviceBody() {
    }

    /**
     * Fills the device fields the server keys a device by: android_id, device, model, brand,
     * os_ver and app_ver.
     */
    public DeviceBody(Context context) {
        android_id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        device = Build.DEVICE;
        model = Build.MODEL;
        brand = Build.BRAND;
        os_ver = Build.VERSION.RELEASE;
        try {
            // Version name of this app's own package; if the lookup throws NameNotFoundException,
            // app_ver is set to an empty string instead of staying null.
            app_ver = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            app_ver = "";
        }
    }

}
