package com.zt.weather.ui.notification;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import com.zt.weather.ui.service.LockScreenService;
import com.zt.weather.ui.service.WeatherWidgetService;

/**
 * 4x1 天气插件 (widget_item, drawn by WidgetUpdater). An update draws the stored weather and
 * starts the widget service, which fetches fresh weather and redraws; the refresh button's
 * "ACTION_UPDATE_CLICK" shows the progress and asks for the update as a click.
 */
public class WeatherWidgetProvider extends AppWidgetProvider {
    public static final String ACTION_UPDATE_CLICK = "ACTION_UPDATE_CLICK";

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        if (ACTION_UPDATE_CLICK.equals(intent.getAction())) {
            new WidgetUpdater(context, true);
            startUpdate(context, true);
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        new WidgetUpdater(context, false);
        startUpdate(context, false);
    }

    /**
     * Starts the widget service (or hands a running one the new start), which requests the
     * weather; clickUpdate makes it report the result in a toast.
     */
    static void startUpdate(Context context, boolean clickUpdate) {
        Intent intent = new Intent(context, WeatherWidgetService.class);
        intent.putExtra("clickUpdate", clickUpdate);
        LockScreenService.startServiceCompat(context, intent);
    }
}
