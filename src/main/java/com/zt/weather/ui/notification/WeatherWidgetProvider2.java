package com.zt.weather.ui.notification;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.zt.weather.entity.notification.Notification;
import com.zt.weather.entity.original.City;
import com.zt.weather.entity.original.weathers.WeatherDataBean;
import com.zt.weather.manager.CityManager;
import com.zt.weather.presenter.WeatherWidget;

/**
 * The widget offered for pinning (WidgetReminder): the remind city's current weather drawn by
 * WeatherWidget.buildRemoteViews on each update, which also starts the widget service.
 */
public class WeatherWidgetProvider2 extends AppWidgetProvider {

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        City city = CityManager.getInstance().getRemindCity();
        if (city != null && !TextUtils.isEmpty(city.realmGet$city_id())
                && city.realmGet$weatherResults() != null
                && city.realmGet$weatherResults().realmGet$weather() != null
                && city.realmGet$weatherResults().realmGet$weather().realmGet$weatherrealtime() != null
                && city.realmGet$weatherResults().realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata() != null) {
            WeatherDataBean now = city.realmGet$weatherResults().realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata();
            Notification notification = new Notification();
            notification.city = city.realmGet$city_name();
            notification.tmp = String.valueOf(now.realmGet$tem());
            notification.tmp_max_min = now.realmGet$mintem() + "°/" + now.realmGet$maxtem() + "°";
            notification.qlty = now.realmGet$air_level();
            notification.cond_txt = now.realmGet$wea();
            notification.cond_code = now.realmGet$wea();
            RemoteViews views = WeatherWidget.buildRemoteViews(context, notification);
            appWidgetManager.updateAppWidget(appWidgetIds, views);
        }
        WeatherWidgetProvider.startUpdate(context, false);
    }
}
