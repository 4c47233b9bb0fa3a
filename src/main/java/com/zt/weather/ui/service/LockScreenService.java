package com.zt.weather.ui.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

/**
 * The app's long-running service, started with the application and kept alive by the system.
 */
public class LockScreenService extends Service {

    /**
     * Starts the service. From Android 8 a start from the background is refused: the service then
     * simply stays off until the next start from the foreground.
     */
    public static void startServiceCompat(Context context, Intent intent) {
        try {
            context.startService(intent);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
