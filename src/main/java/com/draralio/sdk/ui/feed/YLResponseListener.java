package com.draralio.sdk.ui.feed;

import com.draralio.sdk.net.NSubscriber;

/** Subscriber with a success and a failure (code, message, data) callback. */
public abstract class YLResponseListener<T> extends NSubscriber<T> {
    public abstract void onSuccess(T t);

    public abstract void onFailure(int errorCode, String msg, Object obj);

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onFailure(e instanceof NetException ? ((NetException) e).code : 0, e.getMessage(), null);
    }
}
