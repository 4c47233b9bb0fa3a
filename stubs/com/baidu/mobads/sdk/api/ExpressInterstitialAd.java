// Stand-in for the Baidu mobads ad SDK, which no registry serves: plain, it loads no ad.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class ExpressInterstitialAd {
    private ExpressInterstitialListener listener;

    public ExpressInterstitialAd(Context context, String adPlaceId) {
    }

    public void setLoadListener(ExpressInterstitialListener listener) {
        this.listener = listener;
    }

    public void setDownloadListener(InterAdDownloadWindowListener listener) {
    }

    public void setDialogFrame(boolean dialogFrame) {
    }

    public void load() {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onNoAd(0, "no ad"));
        }
    }

    /** Nothing was loaded, so there is nothing to show. */
    public void show(Activity activity) {
    }

    public void destroy() {
    }

    public interface InterAdDownloadWindowListener {
        void adDownloadWindowShow();

        void adDownloadWindowClose();

        void onADPermissionShow();

        void onADPermissionClose();

        void onADPrivacyClick();

        void onADPrivacyClose();
    }
}
