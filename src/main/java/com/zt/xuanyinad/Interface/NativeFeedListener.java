package com.zt.xuanyinad.Interface;

import com.zt.xuanyinad.entity.NativeView;

/**
 * Events of a self-rendered feed ad (AggregationFeedAd): the caller draws the NativeView itself.
 */
public interface NativeFeedListener {
    void onAdLoad(NativeView view, boolean isReady);

    void onAdShow();

    void onClick();

    void onError(int code, String msg);
}
