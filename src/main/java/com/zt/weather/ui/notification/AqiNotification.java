package com.zt.weather.ui.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.zt.weather.ui.service.ServiceSupport;

/**
 * 通知栏天气: posts the remind city's weather (built by NotificationHelper) when the service wants
 * the notification, and removes it when the user turned it off. Like the widget updaters, the
 * work runs on construction; the notification has no progress view, so loading shows nothing.
 */
public class AqiNotification {

    public AqiNotification(ServiceSupport service, boolean loading) {
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        if (!service.isNeedNotification()) {
            manager.cancel(NotificationHelper.NOTIFICATION_ID);
            return;
        }
        Notification notification = NotificationHelper.getInstance().buildNotification(service);
        if (notification != null) {
            manager.notify(NotificationHelper.NOTIFICATION_ID, notification);
        }
    }
}
