/*
 * Loads a native ad through a BaiduNativeRequest and passes the result to the listener kept by
 * AbsAdView. A failure becomes onNoAD carrying only the error message, and a success hands on the
 * filled AdEntity. Showing, pausing and destroying do nothing here.
 */
package com.draralio.sdk.ui.ad.core.sdk;

import android.view.ViewGroup;

import com.draralio.sdk.ui.ad.core.AbsAd;
import com.draralio.sdk.ui.ad.core.AbsAdView;
import com.draralio.sdk.ui.ad.core.listener.AdListener;
import com.draralio.sdk.ui.ad.entity.AdEntity;
import com.draralio.sdk.ui.ad.request.AdRequestListener;

public class AdBaiduView extends AbsAdView {
    public AdBaiduView(AbsAd ad) {
        super(ad);

    }

    @Override
    protected void request() {
        BaiduNativeRequest baiduNativeRequest = new BaiduNativeRequest();
        baiduNativeRequest.request(mActivity, mAdEntity, new AdRequestListener() {
            @Override
            public void onFail(String errCode, String errMsg) {
                // The error code is dropped; only the message reaches the listener, and with no
                // listener set the result is lost.
                if (mAdListener != null) {
                    mAdListener.onNoAD(errMsg);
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
    public void show(ViewGroup  container, AdListener adListener) {
    }

    @Override
    public void destroy() {

    }

    @Override
    protected void pause() {

    }
}
