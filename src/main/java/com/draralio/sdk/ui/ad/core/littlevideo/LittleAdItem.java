/*
 * Loads one ad for a config entity in two stages. request stores the config, a weak reference to
 * the activity and the listener, then asks MTAdRequestImpl by slot id. On success the result takes
 * the config's idx, index and position, and an AdOriginalView is built for it. On failure
 * getThirdAd tries the source named by the config's AdSource. destroy sets isCanceled so late
 * first-stage results are ignored, and it releases the current ad view.
 */
package com.draralio.sdk.ui.ad.core.littlevideo;

import android.app.Activity;
import android.view.ViewGroup;

import com.draralio.sdk.ui.ad.core.AbsAd;
import com.draralio.sdk.ui.ad.core.AbsAdView;
import com.draralio.sdk.ui.ad.core.listener.AdListener;
import com.draralio.sdk.ui.ad.core.listener.AdListenerAdapter;
import com.draralio.sdk.ui.ad.core.sdk.AdOriginalView;
import com.draralio.sdk.ui.ad.core.sdk.AdToutiaoView;
import com.draralio.sdk.ui.ad.entity.AdEntity;
import com.draralio.sdk.ui.ad.entity.AdSource;
import com.draralio.sdk.ui.ad.request.AdRequestListener;
import com.draralio.sdk.ui.ad.request.mt.MTAdRequestImpl;

import java.lang.ref.WeakReference;

class LittleAdItem extends AbsAd {
    /**
     * Reset by each request and set by destroy.
     */
    boolean isCanceled;
    /**
     * The config entity whose placement fields are copied onto the loaded ad.
     */
    AdEntity mAdEntity;
    AdListener mAdListener;

    //adview 赋值，赋值单独进行
    private AbsAdView mAdView;
    /**
     * Weak, so a pending request does not hold the activity through this field; get() returns null
     * once the activity is collected.
     */
    WeakReference<Activity> mWeakActivity;

    /**
     * Copying index lets LittleAd's success callback find the right slot; the ad is marked
     * successful so checkAdd will insert it.
     */
    final void updateAdEntity(AdEntity adEntity, AdEntity defaultAdEntity) {
        adEntity.setIdx(defaultAdEntity.getIdx());
        adEntity.setIndex(defaultAdEntity.getIndex());
        adEntity.setPosition(defaultAdEntity.getPosition());
        adEntity.setAdView(mAdView);
        adEntity.setSuccess(true);
    }

    /**
     * Replaces mAdView with a fresh view and passes the outer listener to its creation.
     */
    final void getAdView(Activity context, AdEntity adEntity) {
        if (adEntity == null) {
            return;
        }
        mAdView = new AdOriginalView(this);
        adEntity.setAdView(mAdView);
        mAdView.create(context, null, adEntity, mAdListener);
    }

    /**
     * Without an AdSource, or for any alliance other than 4, the outer listener gets onNoAD.
     */
    final void getThirdAd(Activity context, AdEntity defaultAdEntity) {
        AdSource adSource = defaultAdEntity.getAdSource();
        if (adSource == null) {
            if (mAdListener != null) {
                mAdListener.onNoAD("request mt little ad: " + defaultAdEntity.getAdSlotId() + " fail");
            }
            return;
        }
        // Wraps the outer listener so a third-party result gets the config's placement fields
        // before it is forwarded.
        AdListener thirdListener = new AdListenerAdapter() {
            @Override
            public void onSuccess(AdEntity adEntity) {
                updateAdEntity(adEntity, mAdEntity);
                mAdListener.onSuccess(adEntity);
            }

            @Override
            public void onNoAD(String msg) {
                mAdListener.onNoAD(msg);
            }
        };
        // alliance 4: Toutiao
        if (adSource.getAlli() == 4) {
            mAdView = new AdToutiaoView(this);
            ((AdToutiaoView) mAdView).setPortrait(true);
            mAdView.create(context, null, defaultAdEntity, thirdListener);
        } else if (mAdListener != null) {
            mAdListener.onNoAD("request mt little ad: " + defaultAdEntity.getAdSlotId() + " fail");
        }
    }

    private void request() {
        isCanceled = false;
        new MTAdRequestImpl().requestAd(mAdEntity.getAdSlotId(), new AdRequestListener() {
            @Override
            public void onSuccess(AdEntity adEntity) {
                if (isCanceled) {
                    return;
                }
                // updateAdEntity attaches the previous mAdView, which getAdView then replaces with
                // the new one.
                updateAdEntity(adEntity, mAdEntity);
                //成功以后advew的赋值
                Activity context = mWeakActivity.get();
                getAdView(context, adEntity);//获取到对应的adView
            }

            @Override
            public void onFail(String adSlotId, String msg) {
                if (isCanceled) {
                    return;
                }
                Activity context = mWeakActivity.get();
                // The fallback uses the original config, since no loaded entity exists on failure.
                getThirdAd(context, mAdEntity);
            }
        });
    }

    @Override
    public void request(Activity context, ViewGroup container, AdListener listener) {
        mWeakActivity = new WeakReference<>(context);
        mAdListener = listener;
        request();
    }

    /**
     * Entry point used by LittleAd; mAdEntity must be set before the shared request path runs.
     */
    public void request(Activity context, ViewGroup container, AdEntity defaultAdEntity, AdListener listener) {
        mAdEntity = defaultAdEntity;
        request(context, container, listener);
    }

    @Override
    public void destroy() {
        // Only the first-stage callbacks check this flag.
        isCanceled = true;
        if (mAdView != null) {
            mAdView.destroy();
        }
    }

    @Override
    public void show(ViewGroup container, AdListener listener) {

    }
}
