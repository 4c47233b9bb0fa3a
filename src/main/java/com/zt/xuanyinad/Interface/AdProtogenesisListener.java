package com.zt.xuanyinad.Interface;

import com.zt.xuanyinad.controller.NativeAd;
import com.zt.xuanyinad.entity.model.Native;

/**
 * Answer of a slot's configuration request (Ad.NativeAD): the slot's entries, or why there are none.
 */
public interface AdProtogenesisListener {
    void onADReady(Native nat, NativeAd nativeAd);

    void onAdFailedToLoad(String message);
}
