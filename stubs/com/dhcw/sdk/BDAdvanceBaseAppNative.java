// Stand-in for the dhcw (BDAdvance) ad SDK, which no registry serves: plain, it loads no ad.
// The item kind whose reward video the app plays itself and reports back; never loaded here.
package com.dhcw.sdk;

public interface BDAdvanceBaseAppNative extends BDAdvanceNativeRenderItem {
    void onADLoad();

    void onADShow();

    void onADClick();

    void onADClose();

    void onVideoComplete();

    void onReward();

    void onSkipped();

    void onError(int code);
}
