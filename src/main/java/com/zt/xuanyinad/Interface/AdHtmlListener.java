package com.zt.xuanyinad.Interface;

/**
 * Events of an interstitial slot (Ad.InterstitialAD).
 */
public interface AdHtmlListener {
    void onAdFailedToLoad(String message);

    void onADReady();

    void AdShow();

    void OnClick();

    void onAdClose();
}
