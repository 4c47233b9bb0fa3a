/*
 * Holds the host's settings for the little-video pager in one lazily created, process-wide
 * instance. The settings are the row holder and the ad video callback, and both stay null until
 * set. Each setter returns the same instance, so calls can chain.
 */
package com.draralio.sdk.ui.configs;

import com.draralio.sdk.ui.littlevideo.LittleVideoViewHolder;

/** What the host may set for the little-video pager: its row holder and the ad video callback. */
public class LittleVideoConfig {
    private static LittleVideoConfig instance;
    private LittleVideoViewHolder mViewHolder;
    private AdVideoCallback mAdVideoCallback;

    /**
     * Synchronized so that two threads calling this at the same time cannot create two instances.
     */
    public static synchronized LittleVideoConfig getInstance() {
        if (instance == null) instance = new LittleVideoConfig();
        return instance;
    }

    public LittleVideoViewHolder getViewHolder() {
        return mViewHolder;
    }

    public LittleVideoConfig setViewHolder(LittleVideoViewHolder viewHolder) {
        mViewHolder = viewHolder;
        return this;
    }

    public AdVideoCallback getAdVideoCallback() {
        return mAdVideoCallback;
    }

    public LittleVideoConfig setAdVideoCallback(AdVideoCallback callback) {
        mAdVideoCallback = callback;
        return this;
    }
}
