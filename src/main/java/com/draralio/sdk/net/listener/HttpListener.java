/*
 * Maps stream callbacks onto two: each item goes to onSuccess, each error to onFailure, with a
 * NetException's code as text and an empty code for other errors.
 */
package com.draralio.sdk.net.listener;

import com.draralio.sdk.net.NSubscriber;

/** Subscriber with a success and a failure (code, message) callback. */
public abstract class HttpListener<T> extends NSubscriber<T> {
    public abstract void onSuccess(T data);

    public abstract void onFailure(String code, String msg);

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onFailure(e instanceof NetException ? String.valueOf(((NetException) e).code) : "", e.getMessage());
    }
}
