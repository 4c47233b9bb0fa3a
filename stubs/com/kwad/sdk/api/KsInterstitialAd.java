// Stand-in for the Kuaishou (kwad) ad SDK, which no registry serves: plain, it loads no ad.
// No interstitial is ever loaded, so nothing implements it.
package com.kwad.sdk.api;

import android.app.Activity;

public interface KsInterstitialAd {
    void setAdInteractionListener(AdInteractionListener listener);

    void showInterstitialAd(Activity activity, KsVideoPlayConfig config);

    interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onAdClosed();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onSkippedAd();
    }
}
