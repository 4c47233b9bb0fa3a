/*
 * Base class for HTTP calls over the OkHttp client held by Net: a GET with query parameters and an
 * optional host override, or a POST with a JSON body. Both enqueue the call and hand the result to
 * the answer callback. answer posts the outcome through MainHandler to a Callback, either as
 * success text or as an error code with a message. Subclasses supply the URLs and parameters.
 */
package com.draralio.sdk.net.request;

import android.text.TextUtils;

import com.draralio.sdk.common.MainHandler;
import com.draralio.sdk.common.util.FSLogcat;
import com.draralio.sdk.net.Net;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;

public abstract class Request {

    public static final String TAG = "YLSDK.Request";

    /**
     * Code 100 marks a transport failure or an unparsable URL; other codes are HTTP statuses.
     * exception must be non-null, since its message is read.
     */
    final void sendFail(String url, final int code, final Exception exception, final Callback callback) {
        if (callback == null) return;
        FSLogcat.e(TAG, "request " + url + " cause error: code:" + code + ", errormsg:" + exception.getMessage());
        callback.error(code, exception.getMessage());
    }

    final void sendSuccess(String result, final Callback callback) {
        if (callback == null) return;
        callback.success(result);
    }

    protected void post(final String url, String body, final Callback callback) {
        // An empty URL is logged and dropped without calling back.
        if (TextUtils.isEmpty(url)) {
            FSLogcat.e(TAG, "request url is empty");
            return;
        }

        OkHttpClient client = Net.getInstance().getClient();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        // The body string is sent as-is under the JSON media type; it is not validated.
        RequestBody requestBody = FormBody.create(JSON, body);
        okhttp3.Request request = new okhttp3.Request.Builder().url(url).post(requestBody).build();

        client.newCall(request).enqueue(answer(url, callback));
    }

    protected void request(String url, Map<String, String> params, final Callback callback) {
        request(url, null, params, callback);
    }

    protected void request(final String url, String host, Map<String, String> params, final Callback callback) {
        if (TextUtils.isEmpty(url)) {
            FSLogcat.e(TAG, "request url is empty");
            return;
        }
        OkHttpClient client = Net.getInstance().getClient();
        HttpUrl httpUrl = HttpUrl.parse(url);
        // An unparsable URL still reports back, posting error code 100 so the callback runs the
        // same way as for network outcomes.
        if (httpUrl == null) {
            //url 无效
            MainHandler.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    sendFail(url, 100, new Exception("url illegal"), callback);
                }
            });
            return;
        }
        final HttpUrl.Builder httpBuilder = httpUrl.newBuilder();
        if (params != null) {
            for (String key : params.keySet()) {
                Object value = params.get(key);
                // Null values become empty parameters, e.g. {"id": null} adds id= to the query;
                // parameter order follows the map's iteration.
                httpBuilder.addQueryParameter(key, value == null ? "" : value.toString());
            }
        }
        if (!TextUtils.isEmpty(host)) {
            // A non-empty host replaces the URL's host, while the scheme, path and query stay the
            // same.
            httpBuilder.host(host);
        }
        okhttp3.Request request = new okhttp3.Request.Builder().url(httpBuilder.build()).build();

        client.newCall(request).enqueue(answer(url, callback));
    }

    /**
     * One answer for both request kinds: a failure, or any status but 200, reaches callback.error on
     * the main thread, and the body of a 200 reaches callback.success.
     */
    private okhttp3.Callback answer(final String url, final Callback callback) {
        return new okhttp3.Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                MainHandler.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        sendFail(url, 100, e, callback);
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                final String str;
                try {
                    // The body is read on OkHttp's worker thread before posting; a read failure
                    // goes down the onFailure path with code 100.
                    str = response.body().string();
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }
                MainHandler.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        // The status is tested after the body is read, so a 404 or 500 body is
                        // consumed but reported as an error carrying that status.
                        if (response.code() != 200) {
                            sendFail(url, response.code(), new Exception("net not avaialbe"), callback);
                        } else {
                            sendSuccess(str, callback);
                        }
                    }
                });
            }
        };
    }

    /**
     * 成功或失败的回调
     */
    public interface Callback {
        void error(int code, String errorMsg);

        void success(String result);
    }
}
