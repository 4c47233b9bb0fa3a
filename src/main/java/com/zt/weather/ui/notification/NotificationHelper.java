/*
 * Builds the ongoing weather notification for the reminder city taken from CityManager, using two
 * custom RemoteViews layouts: an expanded one and a collapsed one. buildNotification chooses one
 * of three builder setups by SDK level and fills each layout through buildRemoteViews. It also
 * caches the NotificationManager that cancel later uses. The notification is returned to the
 * caller rather than posted here, and the result is null when there is no reminder city or its id
 * is empty.
 */
package com.zt.weather.ui.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.zt.lib_basic.util.DateUtils;
import com.zt.lib_basic.util.PrefUtils;
import com.zt.weather.R;
import com.zt.weather.entity.original.City;
import com.zt.weather.entity.original.weathers.WeatherDataBean;
import com.zt.weather.manager.CityManager;
import com.zt.weather.ui.MainActivity;
import com.zt.weather.utils.WeatherUtils;

import java.util.Date;

/**
 * 常驻通知栏工具类
 */
public class NotificationHelper {

    /**
     * Serves as the channel id on Android O and later and is passed to every builder, so changing
     * it makes a new channel instead of renaming the existing one.
     */
    public static final String CHANNEL_ID = "星云天气通知";
    /**
     * Fixed id, so cancel removes whatever notification is currently posted under it.
     */
    public static final int NOTIFICATION_ID = 12;

    private static NotificationHelper instance;

    private NotificationManager notificationManager;

    /**
     * The outer null check skips locking once the instance exists; the inner check stops two
     * threads that both passed the first check from each creating a helper.
     */
    public static NotificationHelper getInstance() {
        if (instance == null) {
            synchronized (NotificationHelper.class) {
                if (instance == null) {
                    instance = new NotificationHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Uses the manager cached by buildNotification, so it must follow at least one build call;
     * before that the field is still null.
     */
    public void cancel() {
        this.notificationManager.cancel(NOTIFICATION_ID);
    }

    public Notification buildNotification(Context context) {
        // The manager is fetched lazily on the first build and kept for the helper's lifetime.
        if (this.notificationManager == null) {
            this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        Notification notification = null;

        City weatherData = CityManager.getInstance().getRemindCity();
        // Without a reminder city or with an empty city id, no branch runs and null is returned.
        if (weatherData != null && !TextUtils.isEmpty(weatherData.realmGet$city_id())) {
            // From O on, a notification needs a registered channel, so the channel is (re)created
            // before the builder that refers to it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, "天气通知栏", NotificationManager.IMPORTANCE_LOW);
                mChannel.setDescription("星云天气");
                mChannel.enableLights(false);
                mChannel.setLightColor(Color.BLUE);
                mChannel.enableVibration(true);
                // The first value is a delay and the rest alternate between vibrate and pause
                // lengths in milliseconds.
                mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
                this.notificationManager.createNotificationChannel(mChannel);

                NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setWhen(System.currentTimeMillis())
                        .setContentIntent(createContentIntent(context, 2))
                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                        .setTicker("星云天气")
                        .setOngoing(true)
                        .setChannelId(mChannel.getId());

                // The big view is used when the notification is expanded and the small view when
                // it is collapsed; buildRemoteViews is called once for each.
                RemoteViews remoteViews_big = buildRemoteViews(context, true, weatherData);
                if (remoteViews_big != null)
                    builder.setCustomBigContentView(remoteViews_big);

                RemoteViews remoteViews_small = buildRemoteViews(context, false, weatherData);
                if (remoteViews_small != null)
                    builder.setCustomContentView(remoteViews_small);

                notification = builder.build();
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                        .setWhen(System.currentTimeMillis())
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentIntent(createContentIntent(context, 2))
                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                        .setTicker("星云天气")
                        .setOngoing(true);

                RemoteViews remoteViews_big = buildRemoteViews(context, true, weatherData);
                if (remoteViews_big != null)
                    builder.setCustomBigContentView(remoteViews_big);

                RemoteViews remoteViews_small = buildRemoteViews(context, false, weatherData);
                if (remoteViews_small != null)
                    builder.setCustomContentView(remoteViews_small);

                notification = builder.build();
            } else {
                NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                        .setWhen(System.currentTimeMillis())
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentIntent(createContentIntent(context, 2))
                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                        .setTicker("星云天气")
                        .setOngoing(true);

                RemoteViews remoteViews_small = buildRemoteViews(context, false, weatherData);
                if (remoteViews_small != null)
                    builder.setCustomContentView(remoteViews_small);

                notification = builder.build();
            }
        }
        return notification;
    }

    /**
     * Relaunches MainActivity as the launcher entry; RESET_TASK_IF_NEEDED with CLEAR_TOP brings an
     * existing task forward instead of stacking another copy. The fixed request code 1 gives every
     * build the same PendingIntent identity, and flag is passed straight through.
     */
    private PendingIntent createContentIntent(Context context, int flag) {
        Intent notificationIntent = new Intent(context, MainActivity.class);
        notificationIntent.setAction(Intent.ACTION_MAIN);
        notificationIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        return PendingIntent.getActivity(context, 1, notificationIntent, flag);
    }

    private RemoteViews buildRemoteViews(Context context, boolean big, City weatherData) {
        // The layout is always inflated, so the result is never null; if any link of the weather
        // chain is null, the views keep the layout's defaults.
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), big?R.layout.view_notify_big:R.layout.view_notify_small);
        if (weatherData != null
                && weatherData.realmGet$weatherResults() != null
                && weatherData.realmGet$weatherResults().realmGet$weather() != null
                && weatherData.realmGet$weatherResults().realmGet$weather().realmGet$weatherrealtime() != null
                && weatherData.realmGet$weatherResults().realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata() != null) {
            WeatherDataBean nowWeather = weatherData.realmGet$weatherResults().realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata();

            //天气图标
            remoteViews.setImageViewResource(R.id.icon_weather, WeatherUtils.getWeatherIconByTime(nowWeather.realmGet$wea(),nowWeather.realmGet$sunrise(),nowWeather.realmGet$sunset()));

            //气温
            remoteViews.setTextViewText(R.id.tmp, nowWeather.realmGet$tem()+"");

            //天气状况
            remoteViews.setTextViewText(R.id.cond_txt, nowWeather.realmGet$wea());

            //空气
            remoteViews.setTextViewText(R.id.tv_aqi, nowWeather.realmGet$air_level());
            // The air level text and its badge resource both come from the same air_level value.
            remoteViews.setImageViewResource(R.id.image_aqi, WeatherUtils.getAqiRectangleRes(nowWeather.realmGet$air_level()));

            //区
            remoteViews.setTextViewText(R.id.city_name, weatherData.realmGet$city_name());
            // The marker is shown only for the city whose id is the literal "location"; from
            // buildNotification the id is known to be non-empty here.
            remoteViews.setViewVisibility(R.id.image_location, weatherData.realmGet$city_id().equals("location") ? View.VISIBLE : View.GONE);

            //气温
            remoteViews.setTextViewText(R.id.tmp_max_min, nowWeather.realmGet$mintem() + "°~" + nowWeather.realmGet$maxtem() + "°");

            //更新时间
            long updateTime = PrefUtils.getLong("last_update_time_key", -1L);
            // -1 is the default when no update time has been stored, and the current time is shown
            // then; a stored time is shown as HH:mm followed by the suffix.
            remoteViews.setTextViewText(R.id.tv_update_time, DateUtils.formatDate(updateTime == -1 ? new Date() : new Date(updateTime), "HH:mm") + "发布");

            // Only the expanded layout has a description field; an empty description writes "" and
            // clears it.
            if (big) {
                //简介
                remoteViews.setTextViewText(R.id.tv_desc, !TextUtils.isEmpty(nowWeather.realmGet$daydesc())?nowWeather.realmGet$daydesc():"");
            }
        }

        return remoteViews;
    }
}
