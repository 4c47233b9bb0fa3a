package com.xy.xylibrary.presenter;

import android.content.Context;

import com.google.gson.JsonObject;
import com.xy.xylibrary.ui.activity.login.LoginRequest;

/**
 * Page analytics: reports that a page (or an event on it) was seen num times.
 */
public class DotRequest {
    private static final DotRequest dotRequest = new DotRequest();

    public static DotRequest getDotRequest() {
        return dotRequest;
    }

    public void getActivity(Context context, String page, String event, int num) {
        JsonObject fields = new JsonObject();
        fields.addProperty("page", page);
        fields.addProperty("event", event);
        fields.addProperty("num", num);
        LoginRequest.getWeatherRequest().report(context, "api/task/dot", fields);
    }
}
