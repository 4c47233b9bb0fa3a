/*
 * Loads a native ad through a GdtNativeRequest and relays the outcome to the listener set on
 * AbsAdView. Failure messages get a prefix naming the network; the show, pause and destroy hooks
 * are empty.
 */
package com.draralio.sdk.ui.ad.core.sdk;

import android.view.ViewGroup;

import com.draralio.sdk.ui.ad.core.AbsAd;
import com.draralio.sdk.ui.ad.core.AbsAdView;
import com.draralio.sdk.ui.ad.core.listener.AdListener;
import com.draralio.sdk.ui.ad.entity.AdEntity;
import com.draralio.sdk.ui.ad.request.AdRequestListener;

public class AdGDTView extends AbsAdView {

    public AdGDTView(AbsAd ad) {
        super(ad);

    }

    @Override
    protected void request() {
        new GdtNativeRequest().request(mActivity, mAdEntity, new AdRequestListener() {
            @Override
            public void onFail(String errCode, String errMsg) {
                // The errCode is discarded; only the prefixed message is passed on, and nothing
                // happens when no listener is set.
                if (mAdListener != null) {
                    mAdListener.onNoAD("request gdt ad cause error: " + errMsg);
                }
            }

            @Override
            public void onSuccess(AdEntity adEntity) {
                if (mAdListener != null) {
                    mAdListener.onSuccess(adEntity);
                }
            }
        });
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
