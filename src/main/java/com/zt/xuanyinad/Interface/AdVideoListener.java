package com.zt.xuanyinad.Interface;

/**
 * Events of the self-served video played by VideoActivity.
 */
public interface AdVideoListener {
    void onReady();

    void onPlayStart();

    void onPlayStop();

    void onPlayEnd(String message);

    void onError(String message);

    void onImpression();

    void onClick();

    void onClosed();
}
