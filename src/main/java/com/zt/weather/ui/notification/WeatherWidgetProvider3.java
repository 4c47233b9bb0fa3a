package com.zt.weather.ui.notification;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

/**
 * 4x2 天气插件 with the coming days (widget_item3, drawn by Widget3Updater); updates and the
 * refresh button work as in WeatherWidgetProvider.
 */
public class WeatherWidgetProvider3 extends AppWidgetProvider {

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        if (WeatherWidgetProvider.ACTION_UPDATE_CLICK.equals(intent.getAction())) {
            new Widget3Updater(context, true);
            WeatherWidgetProvider.startUpdate(context, true);
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        new Widget3Updater(context, false);
        WeatherWidgetProvider.startUpdate(context, false);
    }
}
