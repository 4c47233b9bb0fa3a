package com.xy.xylibrary.ui.activity.login;

/**
 * The answer to one request, on the main thread: onNext with the parsed answer, then onCompleted;
 * or onError alone when the server could not be reached or answered no JSON.
 */
public interface RequestSyntony<T> {
    void onCompleted();

    void onError(Throwable e);

    void onNext(T t);
}
