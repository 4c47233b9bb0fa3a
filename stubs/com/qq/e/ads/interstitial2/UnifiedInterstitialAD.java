// Stand-in for the GDT (com.qq.e) ad SDK, which no registry serves: plain, it loads no ad.
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.util.AdError;

public class UnifiedInterstitialAD {
    private final UnifiedInterstitialADListener listener;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    public void setVideoOption(VideoOption option) {
    }

    public void loadAD() {
        AdError.postNoAd(listener::onNoAD);
    }

    public boolean isValid() {
        return false;
    }

    /** Nothing was loaded, so there is nothing to show. */
    public void show() {
    }

    public void close() {
    }

    public void destroy() {
    }
}
