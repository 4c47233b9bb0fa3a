/*
 * Decides, each time showReminder runs, which single prompt to give the user, in priority order: a
 * request to pin the home screen widget, a dialog asking to turn on notifications, or an
 * interstitial ad. The first two are rate limited by dates kept in preferences as yyyy-MM-dd text.
 * Each date is saved before its prompt is shown, so a prompt that is dismissed or fails still
 * waits out the gap. The notification dialog's button leads to openNotificationSettings, which
 * builds the settings intent for the running Android level.
 */
package com.zt.weather.utils;

import android.app.Activity;
import android.app.AppOpsManager;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationManagerCompat;
import androidx.databinding.DataBindingUtil;

import com.umeng.analytics.MobclickAgent;
import com.xy.xylibrary.utils.RomUtils;
import com.zt.lib_basic.config.DialogConfig;
import com.zt.lib_basic.util.DateUtils;
import com.zt.lib_basic.util.PrefUtils;
import com.zt.lib_basic.util.ScreenUtils;
import com.zt.lib_basic.util.ViewUtils;
import com.zt.weather.R;
import com.zt.weather.databinding.DialogNotificationRemindBinding;
import com.zt.weather.ui.notification.WeatherWidgetProvider;
import com.zt.weather.ui.notification.WeatherWidgetProvider2;
import com.zt.weather.ui.notification.WeatherWidgetProvider3;
import com.zt.xuanyinad.Interface.AdHtmlListener;
import com.zt.xuanyinad.controller.Ad;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Date;

public class WidgetReminder {
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static void showReminder(final Activity activity) {
        //读取上次通知权限弹窗的时间
        String dateText = PrefUtils.getString(activity, "openRemindTime");
        // With no saved date this falls back to now, but the later condition tests the empty text
        // first, so a first run still qualifies.
        Date openRemind = TextUtils.isEmpty(dateText) ? new Date() : DateUtils.parseDate(dateText);
        //读取上次提示添加桌面插件的时间
        String widget = PrefUtils.getString(activity, "widgetTime");
        Date widgetTime = TextUtils.isEmpty(widget) ? new Date() : DateUtils.parseDate(widget);
        //判断三种桌面插件是否都未安装
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(activity);
        int[] appWidgetIds1 = appWidgetManager.getAppWidgetIds(new ComponentName(activity, WeatherWidgetProvider.class));
        int[] appWidgetIds2 = appWidgetManager.getAppWidgetIds(new ComponentName(activity, WeatherWidgetProvider2.class));
        int[] appWidgetIds3 = appWidgetManager.getAppWidgetIds(new ComponentName(activity, WeatherWidgetProvider3.class));
        // The widget prompt only counts as needed when none of the three widget providers has any
        // placed instance.
        boolean noWidgetPlaced = appWidgetIds1.length == 0 && appWidgetIds2.length == 0 && appWidgetIds3.length == 0;
        //8.0以上且桌面插件均未安装时，距上次提示超过5天则提示添加桌面插件
        if (Build.VERSION.SDK_INT >= 26 && noWidgetPlaced && (TextUtils.isEmpty(widget) || DateUtils.getDaysBetween(widgetTime, new Date()) > 5)) {//间隔5天时间
            //更新保存时间
            PrefUtils.putString(activity, "widgetTime", DateUtils.format(DateUtils.now(), "yyyy-MM-dd"));
            //1、提示添加桌面插件
            try {
                // The Handler binds to the calling thread's looper, so this must run on a thread
                // that has one, such as the activity's main thread; the pin request is made 3
                // seconds later.
                new Handler().postDelayed(() -> {
                    requestPinWidget(activity);
                }, 3000);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (Build.VERSION.SDK_INT >= 19 && !areNotificationsEnabled2(activity) && (TextUtils.isEmpty(dateText) || DateUtils.getDaysBetween(openRemind, new Date()) > 6)) {//间隔6天时间
            //更新保存时间
            PrefUtils.putString(activity, "openRemindTime", DateUtils.format(DateUtils.now(), "yyyy-MM-dd"));
            //2、弹出状态栏通知权限弹窗
            showRemindDialog(activity);
        } else if (RomUtils.HomeInsertAdSwitch && RomUtils.isOpenAd) {
            //插屏
            new Handler().postDelayed(() -> {
                // Reached only when neither prompt applies and both ad flags are on. The ad is
                // requested one second later, and every listener callback is left empty, so load
                // failures are ignored.
                Ad.getAd().InterstitialAD(activity, RomUtils.APPID, RomUtils.home_insert, RomUtils.APPKEY,
                        new AdHtmlListener() {
                            @Override
                            public void AdShow() {
                            }

                            @Override
                            public void onAdClose() {
                            }

                            @Override
                            public void OnClick() {

                            }

                            @Override
                            public void onAdFailedToLoad(String message) {
                            }

                            @Override
                            public void onADReady() {
                            }
                        });
            }, 1000);
        }
    }

    //Android 8.0 请求固定桌面插件
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static void requestPinWidget(Activity activity) {
        // Asks the launcher to pin only the second widget provider, with no extra options or
        // success callback. Launchers without pin support get no request and no analytics event.
        AppWidgetManager mAppWidgetManager = AppWidgetManager.getInstance(activity);
        ComponentName myProvider = new ComponentName(activity, WeatherWidgetProvider2.class);
        if (mAppWidgetManager.isRequestPinAppWidgetSupported()) {
            try {
                // A true result means only that the request reached the launcher, not that the
                // user added the widget; each outcome is recorded as its own analytics event.
                boolean messageAdd = mAppWidgetManager.requestPinAppWidget(myProvider, null, null);
                if (messageAdd) {//请求已发出
                    MobclickAgent.onEvent(activity, "home_tjxbj_qd");
                } else {//请求未发出
                    MobclickAgent.onEvent(activity, "home_tjxbj_qx");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private static void openNotificationSettings(Context mActivity) {
        Intent intent = new Intent();
        //8.0以上直接跳转到应用通知设置界面
        if (Build.VERSION.SDK_INT >= 26) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, mActivity.getPackageName());

        } else if (Build.VERSION.SDK_INT >= 21) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            // API 21 to 25 pass the package and uid under plain string keys.
            intent.putExtra("app_package", mActivity.getPackageName());
            intent.putExtra("app_uid", mActivity.getApplicationInfo().uid);

        } else {
            // Below API 21 the general app details page is opened instead, addressed by a package
            // URI.
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", mActivity.getPackageName(), null);
            intent.setData(uri);
        }
        // NEW_TASK is needed because the context passed in may not be an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mActivity.startActivity(intent);
    }

    /**
     * 判断是否开启了通知权限
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static boolean areNotificationsEnabled2(final Context context) {
        // On API 19 and above the answer comes straight from NotificationManagerCompat. Otherwise
        // it reads the OP_POST_NOTIFICATION code by reflection and asks checkOpNoThrow about this
        // app's uid and package, where a result of 0 means allowed. Any reflection failure returns
        // false, so an unknown state counts as disabled.
        AppOpsManager mAppOps;
        //4.4及以上使用NotificationManagerCompat
        if (Build.VERSION.SDK_INT >= 19) {
            NotificationManagerCompat notification = NotificationManagerCompat.from(context);
            return notification.areNotificationsEnabled();
        }
        //其余情况通过反射调用AppOpsManager
        mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = appInfo.uid;
        Class appOpsClass = null;
        try {
            appOpsClass = Class.forName(AppOpsManager.class.getName());
            Method checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow", Integer.TYPE, Integer.TYPE
                    , String.class);
            Field opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");
            // The field is static, so the object passed to get is ignored.
            int value = (int) opPostNotificationValue.get(Integer.class);
            return ((int) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) == 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * The context must be an activity because it is cast for showing the dialog. The dialog is 80
     * percent of screen width on a transparent background and closes on back or an outside tap.
     * Its open button goes to the notification settings and then dismisses the dialog.
     */
    public static void showRemindDialog(Context context) {
        DialogConfig config = new DialogConfig();
        config.outsideCancelable = true;
        config.cancelable = true;

        config.layout = R.layout.dialog_notification_remind;
        config.width = (int) (ScreenUtils.getScreenWidth() * 0.8);
        config.bgResource = R.color.app_transparent;

        ViewUtils.showDialog((Activity) context,
                (dialog, v) -> {
                    DialogNotificationRemindBinding binding = DataBindingUtil.bind(v);
                    ViewUtils.setOnClick(binding.btnOpen, v1 -> {
                        openNotificationSettings(context);
                        dialog.dismiss();
                    });
                }, config);
    }

    public interface ReminderListener {
        void onCancel();

        void onConfirm();

        void onDismiss();
    }
}
