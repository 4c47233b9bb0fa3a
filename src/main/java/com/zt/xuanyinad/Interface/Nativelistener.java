package com.zt.xuanyinad.Interface;

/**
 * Events of an information or express ad. Callers implement it in two shapes: the information ad
 * (AggregationInfoAd) calls onAdLoad() and onError; the express and banner ads (AggregationFeedAd,
 * AggregationBannerAd) call onAdLoad(boolean), onShow, onClick and onError; no ad here calls
 * onAdFailed. Every method has a default so that both shapes implement it.
 */
public interface Nativelistener {
    default void onAdLoad() {
    }

    default void onAdLoad(boolean isReady) {
    }

    default void onShow() {
    }

    default void onClick() {
    }

    default void onAdFailed() {
    }

    default void onError(int code, String msg) {
    }
}
