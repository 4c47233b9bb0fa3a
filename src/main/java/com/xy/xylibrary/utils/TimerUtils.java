package com.xy.xylibrary.utils;

import android.content.Context;

import com.google.gson.JsonObject;
import com.xy.xylibrary.ui.activity.login.LoginRequest;

/**
 * Measures how long a page is shown: start() when it opens, finish() when it closes, which
 * reports the page and the seconds spent on it. A finish() without a start() reports nothing.
 */
public class TimerUtils {
    private static final TimerUtils timerUtils = new TimerUtils();
    private Context context;
    private String page;
    private String event;
    private long startTime;

    public static TimerUtils getTimerUtils() {
        return timerUtils;
    }

    public synchronized void start(Context context, String page, String event) {
        this.context = context == null ? null : context.getApplicationContext();
        this.page = page;
        this.event = event;
        this.startTime = System.currentTimeMillis();
    }

    public synchronized void finish() {
        if (page == null) {
            return;
        }
        JsonObject fields = new JsonObject();
        fields.addProperty("page", page);
        fields.addProperty("event", event);
        fields.addProperty("seconds", (System.currentTimeMillis() - startTime) / 1000);
        LoginRequest.getWeatherRequest().report(context, "api/task/page_time", fields);
        page = null;
    }
}
