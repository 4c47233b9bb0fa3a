/*
 * Declares bare splash-slot callbacks with no defaults, so an implementer must supply all seven.
 */
package com.zt.xuanyinad.Interface;

/**
 * Events of a splash slot (StartAd).
 */
public interface ZTSplashADListener {
    void onADLoaded(long expireTime);

    void onADExposure();

    void onADPresent();

    void onADClicked();

    void onADTick(long millisUntilFinished);

    void onADDismissed();

    void onNoAD(String code, String msg);
}
