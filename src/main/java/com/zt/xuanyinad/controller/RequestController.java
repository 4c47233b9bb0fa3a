/*
 * Sends one GET per call to the server's config path, with the slot's appid, posid and appkey as
 * query parameters, through one shared OkHttp client. The network work runs on OkHttp's threads.
 * Every outcome, including an unusable base URL, is posted to the main-looper handler, so
 * ResultType is always called later on the main thread. Only HTTP 200 counts as success, and its
 * body is passed on as received.
 */
package com.zt.xuanyinad.controller;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.zt.lib_basic.config.AppConfig;
import com.zt.xuanyinad.Interface.ResultType;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Asks the ad server for a slot's configuration. The answer (or the failure) comes back on the main
 * looper. The server's base URL is the app's API endpoint setting.
 */
public class RequestController {
    /**
     * Appended to the endpoint's own path, so an endpoint with a path prefix keeps that prefix.
     */
    static final String CONFIG_PATH = "ad/config";
    private static RequestController requestController;
    private final OkHttpClient client = new OkHttpClient();
    /**
     * Callers touch views in their callbacks, so every result is moved to the main looper.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static RequestController getRequestController() {
        if (requestController == null) {
            synchronized (RequestController.class) {
                if (requestController == null) {
                    requestController = new RequestController();
                }
            }
        }
        return requestController;
    }

    public void getRequestData(Activity context, String appid, String posid, String appkey, final ResultType resultType) {
        HttpUrl base = HttpUrl.parse(AppConfig.getConfig().apiEndPoint);
        // HttpUrl.parse returns null for a malformed endpoint; that case is still answered
        // asynchronously.
        if (base == null) {
            handler.post(() -> resultType.fail("4001:no ad server"));
            return;
        }
        // OkHttp percent-encodes each query value.
        HttpUrl url = base.newBuilder().addPathSegments(CONFIG_PATH)
                .addQueryParameter("appid", appid)
                .addQueryParameter("posid", posid)
                .addQueryParameter("appkey", appkey)
                .build();
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A connection failure or timeout becomes "4001:" followed by OkHttp's message.
                handler.post(() -> resultType.fail("4001:" + e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final int code = response.code();
                // The body is read here, on OkHttp's thread, and the response is closed before
                // switching threads, since a body cannot be read after close.
                final String body = response.body() == null ? "" : response.body().string();
                response.close();
                handler.post(() -> {
                    // Any other status, such as 404, fails as "4002:HTTP 404", and its body is
                    // dropped.
                    if (code == 200) {
                        resultType.success(body);
                    } else {
                        resultType.fail("4002:HTTP " + code);
                    }
                });
            }
        });
    }
}
