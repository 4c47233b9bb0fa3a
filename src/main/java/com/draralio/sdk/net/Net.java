/*
 * Holds one lazily created OkHttp client that every caller shares, so connections and threads are
 * pooled once.
 */
package com.draralio.sdk.net;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/** The one OkHttp client of the SDK. */
public class Net {
    private static Net instance;
    /**
     * Connects time out after 10 s and reads after 20 s; no write or call timeout is set, so
     * OkHttp's defaults apply.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .build();

    public static synchronized Net getInstance() {
        if (instance == null) instance = new Net();
        return instance;
    }

    public OkHttpClient getClient() {
        return client;
    }
}
