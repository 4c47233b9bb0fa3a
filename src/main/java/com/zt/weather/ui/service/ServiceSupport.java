package com.zt.weather.ui.service;

import android.app.Notification;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.zt.weather.entity.body.WeatherInfoBody;
import com.zt.weather.entity.original.City;
import com.zt.weather.manager.CityManager;
import com.zt.weather.ui.notification.NotificationHelper;

/**
 * Base of the widget weather service. Each start, each ACTION_UPDATE_NOTIFY broadcast and an
 * hourly timer request the widget weather of the location city (else the remind city); the
 * subclass stores the answer and redraws the widgets and the notification bar.
 */
public abstract class ServiceSupport extends Service {

    private final Handler refreshHandler = new Handler(Looper.getMainLooper());

    private final Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            requestWeather();
            refreshHandler.postDelayed(this, WeatherWidgetService.REFRESH_TIME);
        }
    };

    private final BroadcastReceiver updateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onUpdateRequest(intent);
        }
    };

    /**
     * Whether the weather shows in the notification bar.
     */
    public abstract boolean isNeedNotification();

    /**
     * The id the service's notification runs in the foreground under; 0 keeps the service out of
     * the foreground (the notification is then posted on its own).
     */
    public abstract int getNotificationId();

    public abstract void getWidgetWeather(WeatherInfoBody body);

    @Override
    public void onCreate() {
        super.onCreate();
        IntentFilter filter = new IntentFilter(WeatherWidgetService.ACTION_UPDATE_NOTIFY);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(updateReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(updateReceiver, filter);
        }
    }

    /**
     * Requests the weather now and every REFRESH_TIME after; returns the start mode the subclass
     * hands in as flags.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        refreshHandler.removeCallbacks(refreshTask);
        onUpdateRequest(intent);
        refreshHandler.postDelayed(refreshTask, WeatherWidgetService.REFRESH_TIME);
        return flags;
    }

    private void onUpdateRequest(Intent intent) {
        WeatherWidgetService.clickUpdate = intent != null && intent.getBooleanExtra("clickUpdate", false);
        requestWeather();
    }

    private void requestWeather() {
        City city = CityManager.getInstance().getLocationCity();
        if (city == null || TextUtils.isEmpty(city.realmGet$lat())) {
            city = CityManager.getInstance().getRemindCity();
        }
        if (city == null || TextUtils.isEmpty(city.realmGet$lat()) || TextUtils.isEmpty(city.realmGet$lng())) {
            return;
        }
        WeatherInfoBody body = new WeatherInfoBody(this);
        body.lat = Double.parseDouble(city.realmGet$lat());
        body.lng = Double.parseDouble(city.realmGet$lng());
        getWidgetWeather(body);
    }

    /**
     * Runs the service in the foreground with the weather notification, when the notification is
     * wanted and the subclass gives an id for it.
     */
    protected void showForeground() {
        if (!isNeedNotification() || getNotificationId() == 0) {
            return;
        }
        Notification notification = NotificationHelper.getInstance().buildNotification(this);
        if (notification != null) {
            startForeground(getNotificationId(), notification);
        }
    }

    @Override
    public void onDestroy() {
        refreshHandler.removeCallbacks(refreshTask);
        unregisterReceiver(updateReceiver);
        super.onDestroy();
    }
}
