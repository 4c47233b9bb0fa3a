/*
 * Application entry point that sets up process-wide state before any screen runs. onCreate works
 * in a fixed order: the static context and channel code are set first because the OAID callback
 * and the analytics pre-init read them, then come the TLS default, WebView data directories, the
 * Realm database, the named managers and the analytics pre-init. Further SDKs start only when a
 * non-empty value is stored under the privacy key, while the lock-screen and widget services
 * always start. On Android N and above, a reflective step marks the hidden-API warning as already
 * shown.
 */
package com.zt.weather;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.multidex.MultiDex;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.umeng.commonsdk.UMConfigure;
import com.xy.xylibrary.utils.RomUtils;
import com.xy.xylibrary.utils.SaveShare;
import com.xy.xylibrary.utils.Utils;
import com.zt.lib_basic.BaseApplication;
import com.zt.weather.manager.AllCitysManager;
import com.zt.weather.manager.CityManager;
import com.zt.weather.manager.UserManager;
import com.zt.weather.ui.service.LockScreenService;
import com.zt.weather.ui.service.WeatherWidgetService;
import com.zt.weather.utils.ActivityTracker;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.security.SecureRandom;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

public class BasicApp extends BaseApplication {

    /**
     * Assigned in onCreate and null before then, so static readers must not use it earlier.
     */
    public static Context appContext;

    @Override
    public int getConfigId() {
        return 1;
    }


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed in attachBaseContext so that classes in secondary dex files can be loaded
        // before onCreate touches them.
        MultiDex.install(base);
    }

    /**
     * 为HttpsURLConnection设置默认的SSLContext（使用系统证书验证）
     */
    public static void initSslContext() {
        try {
            // 获SSLContext实例
            SSLContext sc = SSLContext.getInstance("TLS");
            // Null key and trust managers make the context use the platform defaults, so
            // certificates are checked against the system store; if anything throws, the previous
            // default factory stays in place.
            sc.init(null, null, new SecureRandom());
            HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
        } catch (Exception ignored) {
        }
    }

    private void disableHiddenApiWarning() {
        try {
            // This first block only makes the constructor accessible and creates no instance.
            Class<?> clazz = Class.forName("android.content.pm.PackageParser$Package");
            Constructor<?> emptyConstructor = clazz.getDeclaredConstructor(String.class);
            emptyConstructor.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            Class<?> mDevelopmentSettings = Class.forName("android.app.ActivityThread");
            Method mCurrentActivityThread = mDevelopmentSettings.getDeclaredMethod("currentActivityThread");
            mCurrentActivityThread.setAccessible(true);
            Object mActivityThread = mCurrentActivityThread.invoke(null);
            Field mHiddenApiWarningShown = mDevelopmentSettings.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            // Sets the flag on the current ActivityThread so the runtime treats the warning as
            // already shown; any reflection failure is logged and skipped.
            mHiddenApiWarningShown.setBoolean(mActivityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(new ActivityTracker());
        // Must run before UMConfigure.preInit below, which is given this channel code.
        RomUtils.app_youm_code = getChannelName(this);
        BasicApp.appContext = this;
        initSslContext();
        Utils.init(this);
        setWebViewProcessSuffix();
        initOaid();
        //注册数据库配置
        Realm.init(this);
        // Schema version 2 with deleteRealmIfMigrationNeeded: a schema change wipes the stored
        // data instead of migrating it.
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().name("xy_weather.realm").schemaVersion(2L).deleteRealmIfMigrationNeeded().build());
        //注册全局管理器
        registerManager("user_manager", new UserManager());
        registerManager("all_city_manager", new AllCitysManager());
        registerManager("city_manager", new CityManager());

        // 关闭日志输出
        UMConfigure.setLogEnabled(false);
        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", RomUtils.app_youm_code);

        // The third-party SDKs initialise only once a non-empty value is stored under privacy;
        // otherwise only the pre-init above has run.
        if (!TextUtils.isEmpty(SaveShare.getValue(this, "privacy"))) {
            SdkManager.getInstance().init2(); // 初始化第三方sdk
            SdkManager.getInstance().initShareAndPush();
        }

        LockScreenService.startServiceCompat(this, new Intent(this, LockScreenService.class));
        // The notification-bar weather comes from the widget service, so it starts with the app.
        LockScreenService.startServiceCompat(this, new Intent(this, WeatherWidgetService.class));

        // The reflective warning suppression is attempted only from API 24 up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            disableHiddenApiWarning();
        }
    }

    /**
     * 适配 Android P webview 多进程
     */
    private void setWebViewProcessSuffix() {
        // From API 28, each process using WebView needs its own data directory, and the suffix
        // must be set before any WebView is created in that process, hence the early call in
        // onCreate; the main process keeps the default directory.
        if (Build.VERSION.SDK_INT >= 28) {
            String processName = getProcessName(this);
            if (!getApplicationContext().getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }

    public String getProcessName(Context context) {
        if (context == null) {
            return null;
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Finds the entry whose pid is this process's pid; returns null when none matches.
        for (ActivityManager.RunningAppProcessInfo processInfo : manager.getRunningAppProcesses()) {
            if (processInfo.pid == android.os.Process.myPid()) {
                return processInfo.processName;
            }
        }
        return null;
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    /**
     * 获取渠道号
     */
    private String getChannelName(Context cxt) {
        try {
            // Reads the UMENG_CHANNEL meta-data entry from the manifest; if the package lookup
            // fails, a fixed default channel string is returned.
            return cxt.getPackageManager().getApplicationInfo(cxt.getPackageName(), PackageManager.GET_META_DATA)
                    .metaData.getString("UMENG_CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            return "xy_jh_oppo";
        }
    }

    public void initOaid() {
        try {
            MdidSdkHelper.InitSdk(appContext, true, (result, idSupplier) -> {
                // With no supplier the callback returns early and no OAID is saved.
                if (idSupplier == null) {
                    return;
                }
                String oaid = idSupplier.getOAID(); // 获取 OAID
                // Saved through appContext, which is why appContext is assigned before initOaid
                // runs.
                SaveShare.saveValue(appContext, "OAID", oaid);


            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
