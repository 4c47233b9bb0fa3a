package com.draralio.sdk.ui.configs;

import com.draralio.sdk.ui.ad.entity.AdEntity;

/** The host hears the video ads of the little-video pager through this. */
public interface AdVideoCallback {
    void onVideoLoad(AdEntity entity);

    void onVideoError(int code, AdEntity entity);

    void onVideoAdStartPlay(AdEntity entity);

    void onVideoAdPaused(AdEntity entity);

    void onVideoAdContinuePlay(AdEntity entity);
}
