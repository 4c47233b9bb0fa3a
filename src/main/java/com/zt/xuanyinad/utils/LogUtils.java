/*
 * Sends tracking reports as fire-and-forget GETs that run on the shared OkHttp client's own
 * threads. The caller gets no result, and a failed report is only logged and then lost.
 */
package com.zt.xuanyinad.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the aggregation's tracking reports: one GET per tracking URL, in the background, answer
 * dropped.
 */
public class LogUtils {
    private static final String TAG = "xuanyinad";
    static final OkHttpClient CLIENT = new OkHttpClient();

    public static void sendReportHttpRequest(Context context, String url, String userAgent) {
        // A null or unparseable URL leaves httpUrl null, so the report is skipped instead of
        // throwing from Request.Builder.url.
        HttpUrl httpUrl = url == null ? null : HttpUrl.parse(url);
        if (httpUrl == null) {
            return;
        }
        Request.Builder request = new Request.Builder().url(httpUrl);
        if (!TextUtils.isEmpty(userAgent)) {
            request.header("User-Agent", userAgent);
        }
        CLIENT.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d(TAG, "report failed: " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                // The body is never read; closing the response releases its connection back to the
                // client's pool.
                response.close();
            }
        });
    }
}
