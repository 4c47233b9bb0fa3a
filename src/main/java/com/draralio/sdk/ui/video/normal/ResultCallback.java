/*
 * Adapts NSubscriber to two callbacks: each value goes to onResponse, and an error is reduced to
 * its message, which may be null.
 */
package com.draralio.sdk.ui.video.normal;

import com.draralio.sdk.net.NSubscriber;

/** Subscriber with a response and an error-message callback. */
public abstract class ResultCallback<T> extends NSubscriber<T> {
    public abstract void onResponse(T t);

    public abstract void onError(String err);

    @Override
    public void onNext(T t) {
        onResponse(t);
    }

    @Override
    public void onError(Throwable e) {
        onError(e.getMessage());
    }
}
