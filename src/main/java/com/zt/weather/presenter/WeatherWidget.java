/*
 * Home-screen widget provider. Its update callback stores the widget ids in a shared static field
 * and in preferences. A static builder fills the widget_item layout from a Notification and makes
 * a tap launch SplashActivity. getAppWidgetIds returns whatever onUpdate last stored in
 * ConstUtils, and other code pushes the views that buildRemoteViews returns.
 */
package com.zt.weather.presenter;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.RemoteViews;

import com.xy.xylibrary.utils.SaveShare;
import com.zt.weather.R;
import com.zt.weather.entity.notification.Notification;
import com.zt.weather.ui.guide.SplashActivity;
import com.zt.weather.utils.ConstUtils;
import com.zt.weather.utils.WeatherUtils;

public class WeatherWidget extends AppWidgetProvider {
    public static final String ACTION_CLICK = "com.seewo.appwidgettest.action.CLICK";

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        // Each update replaces the shared id array. Only element 0 is also persisted, as its
        // decimal string under "appWidgetIds", so a later read of that key sees a single id even
        // when several widgets are placed.
        ConstUtils.appWidgetIds = appWidgetIds;
        Log.e("RemoteViews", "setAlterData:" +"ssss "+ConstUtils.appWidgetIds[0]);
        SaveShare.saveValue(context, "appWidgetIds", ConstUtils.appWidgetIds[0] + "");
    }

    public static int[] getAppWidgetIds(){
        return ConstUtils.appWidgetIds;
    }

    /**
     * Returns null when notification is null. Otherwise the views are returned even if filling
     * them throws: fields set before the failure keep their values and the rest stay at the layout
     * defaults.
     */
    public static RemoteViews buildRemoteViews(Context context, Notification notification) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_item);
        if (notification == null) {
            return null;
        }
        try {
            views.setTextViewText(R.id.city_name, notification.city);
            views.setTextViewText(R.id.city, " 刚刚更新");
            // The temperature is shown as given with a Celsius suffix, e.g. tmp "23" becomes
            // "23℃".
            views.setTextViewText(R.id.tmp, notification.tmp + "℃");
            views.setTextViewText(R.id.tmp_max_min, notification.tmp_max_min);
            views.setTextViewText(R.id.qlty, notification.qlty);
            views.setTextViewText(R.id.cond_txt, notification.cond_txt);
            views.setImageViewResource(R.id.icon_weather, WeatherUtils.getWeatherIcon(notification.cond_code));

            // Tapping the widget's notification_lin1 view opens SplashActivity as a launcher entry
            // in a new task, resetting the task if needed and clearing activities above it.
            Intent intent = new Intent(context, SplashActivity.class);
            intent.setAction(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            PendingIntent pendingIntent = PendingIntent.getActivity(
                    context, 0, intent, 0);
            views.setOnClickPendingIntent(R.id.notification_lin1, pendingIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return views;
    }
}
