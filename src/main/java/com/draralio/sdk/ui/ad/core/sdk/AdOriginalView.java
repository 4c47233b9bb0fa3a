/*
 * Makes no network call: request reports the AdEntity already held by AbsAdView as a success at
 * once, so the listener gets whatever that entity carries. The other hooks are empty.
 */
package com.draralio.sdk.ui.ad.core.sdk;

import android.view.ViewGroup;

import com.draralio.sdk.ui.ad.core.AbsAd;
import com.draralio.sdk.ui.ad.core.AbsAdView;
import com.draralio.sdk.ui.ad.core.listener.AdListener;

public class AdOriginalView extends AbsAdView {

    public AdOriginalView(AbsAd ad) {
        super(ad);

    }

    @Override
    protected void request() {
        if (mAdListener != null) {
            mAdListener.onSuccess(mAdEntity);
        }
    }


    @Override
    public void show(ViewGroup container, AdListener adListener) {

    }

    @Override
    public void destroy() {

    }

    @Override
    protected void pause() {

    }
}
