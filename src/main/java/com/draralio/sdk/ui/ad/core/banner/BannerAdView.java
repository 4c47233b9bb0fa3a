/*
 * A banner view that loads nothing itself: request reports the stored entity straight back through
 * the listener's onSuccess. Its show, destroy and pause do nothing.
 */
package com.draralio.sdk.ui.ad.core.banner;

import android.view.ViewGroup;

import com.draralio.sdk.ui.ad.core.AbsAd;
import com.draralio.sdk.ui.ad.core.AbsAdView;
import com.draralio.sdk.ui.ad.core.listener.AdListener;

public class BannerAdView extends AbsAdView {

    public BannerAdView(AbsAd absAd) {
        super(absAd);
    }

    @Override
    protected void request() {
        if (mAdListener!=null) {
            mAdListener.onSuccess(mAdEntity);
        }
    }

    @Override
    public void destroy() {

    }

    @Override
    public void show(ViewGroup adRootView, AdListener listener) {

    }

    @Override
    protected void pause() {

    }
}
