package com.draralio.sdk.uibase.mvp;

/** A page's presenter, driven by the page's life cycle. */
public interface BasePresenter {
    void onCreate();

    void onStop();

    void onDestroy();

    void onResume();
}
