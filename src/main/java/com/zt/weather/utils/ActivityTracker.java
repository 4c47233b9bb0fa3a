/*
 * Registers every created activity with SystemManager and removes it again on destroy. It also
 * counts started activities so that the public static appState flag changes as the app moves
 * between foreground and background.
 */
package com.zt.weather.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.zt.lib_basic.manager.SystemManager;

public class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public static final int STATE_OTHER = 0;
    public static final int STATE_FOREGROUND = 1;
    public static final int STATE_BACKGROUND = 2;
    /**
     * Set to STATE_FOREGROUND only when the count goes from 0 to 1, and to STATE_BACKGROUND only
     * when it goes from 1 to 0. Any other start or stop resets it to STATE_OTHER, so it marks the
     * transition rather than a steady state.
     */
    public static int appState = STATE_OTHER;

    private int startedCount = 0;

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        SystemManager.getInstance().addActivity(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        SystemManager.getInstance().removeActivity(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
        if (startedCount == 1) {
            appState = STATE_FOREGROUND; //running in foreground
        } else {
            // Example: A starts (count 1, FOREGROUND), then B starts before A stops (count 2), so
            // the flag drops back to OTHER.
            appState = STATE_OTHER;
        }

    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedCount--;
        if (startedCount == 0) {
            appState = STATE_BACKGROUND; //running in background
        } else {
            appState = STATE_OTHER;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }
}
