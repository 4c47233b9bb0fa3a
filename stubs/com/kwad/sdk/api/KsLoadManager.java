// Stand-in for the Kuaishou (kwad) ad SDK, which no registry serves: plain, it loads no ad.
// Every load ends asynchronously on the main looper in the listener's onError (no ad to fill).
package com.kwad.sdk.api;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class KsLoadManager {
    static final int NO_AD = 40003;

    private static void noAd(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
        noAd(() -> listener.onError(NO_AD, "no ad"));
    }

    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        noAd(() -> listener.onError(NO_AD, "no ad"));
    }

    public void loadInterstitialAd(KsScene scene, InterstitialAdListener listener) {
        noAd(() -> listener.onError(NO_AD, "no ad"));
    }

    public interface SplashScreenAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onSplashScreenAdLoad(KsSplashScreenAd ad);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRewardVideoResult(List<KsRewardVideoAd> list);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> list);
    }

    public interface InterstitialAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onInterstitialAdLoad(List<KsInterstitialAd> list);
    }
}
