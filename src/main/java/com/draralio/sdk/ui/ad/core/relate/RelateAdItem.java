/*
 * Loads one related-list ad for a single config entity. request stores the entity, a weak
 * reference to the activity and the listener, then asks MTAdRequestImpl for the entity's slot. On
 * success the returned entity takes over the config's position fields and is shown through an
 * AdOriginalView. On failure, the config's AdSource picks a third-party view class, whose results
 * are passed to the listener. destroy sets isCanceled so late MT callbacks are ignored, and it
 * destroys the current view.
 */
package com.draralio.sdk.ui.ad.core.relate;

import android.app.Activity;
import android.view.ViewGroup;

import com.draralio.sdk.ui.ad.core.AbsAd;
import com.draralio.sdk.ui.ad.core.AbsAdView;
import com.draralio.sdk.ui.ad.core.listener.AdListener;
import com.draralio.sdk.ui.ad.core.listener.AdListenerAdapter;
import com.draralio.sdk.ui.ad.core.sdk.AdBaiduView;
import com.draralio.sdk.ui.ad.core.sdk.AdGDTView;
import com.draralio.sdk.ui.ad.core.sdk.AdOriginalView;
import com.draralio.sdk.ui.ad.core.sdk.AdToutiaoView;
import com.draralio.sdk.ui.ad.entity.AdEntity;
import com.draralio.sdk.ui.ad.entity.AdSource;
import com.draralio.sdk.ui.ad.request.AdRequestListener;
import com.draralio.sdk.ui.ad.request.mt.MTAdRequestImpl;

import java.lang.ref.WeakReference;

class RelateAdItem extends AbsAd {

    /**
     * Weak so a pending request does not keep the activity alive; get() returns null once the
     * activity is collected.
     */
    WeakReference<Activity> mWeakActivity;
    private AbsAdView mAdView;
    AdListener mAdListener;
    AdEntity mAdEntity;
    /**
     * Set by destroy(); the MT success and failure callbacks check it.
     */
    boolean isCanceled;

    @Override
    public void show(ViewGroup container, AdListener listener) {

    }

    @Override
    public void destroy() {
        isCanceled = true;
        if (mAdView != null) {
            mAdView.destroy();
        }
    }

    @Override
    public void request(Activity activity, ViewGroup container, AdListener listener) {
        this.mWeakActivity = new WeakReference<>(activity);
        this.mAdListener = listener;
        request();
    }

    /**
     * Entry point used by RelateAd. The entity must be set before the three-argument request runs,
     * because the private request reads its slot id.
     */
    public void request(Activity activity, ViewGroup container, AdEntity entity, AdListener listener) {
        this.mAdEntity = entity;
        request(activity, container, listener);
    }

    private void request() {
        // Reset here so an item requested again after destroy receives callbacks again.
        isCanceled = false;
        new MTAdRequestImpl().requestAd(mAdEntity.getAdSlotId(), new AdRequestListener() {
            @Override
            public void onSuccess(AdEntity entity) {
                if (isCanceled) return;
                // Copies the config's fields first, so the loaded entity carries the getIndex()
                // and getIdx() that RelateAd uses to place it.
                updateAdEntity(entity, mAdEntity);
                Activity activity = mWeakActivity.get();
                getAdView(activity, entity);
            }

            @Override
            public void onFail(String code, String msg) {
                if (isCanceled) return;
                Activity activity = mWeakActivity.get();
                // The fallback uses the original config, since the MT request returned no entity.
                getThirdAd(activity, mAdEntity);
            }
        });
    }

    //更新字段
    final void updateAdEntity(AdEntity updateEntity, AdEntity realEntity) {
        updateEntity.setIdx(realEntity.getIdx());
        updateEntity.setIndex(realEntity.getIndex());
        updateEntity.setPosition(realEntity.getPosition());
        updateEntity.setAdView(mAdView);
        updateEntity.setSuccess(true);
    }

    final void getAdView(Activity activity, AdEntity entity) {
        if (entity == null) return;
        //self
        mAdView = new AdOriginalView(this);
        entity.setAdView(mAdView);
        mAdView.create(activity, null, entity, mAdListener);
    }

    final void getThirdAd(Activity activity, AdEntity adEntity) {
        AdSource source = adEntity.getAdSource();
        // Without an AdSource there is no fallback, so the listener is told there is no ad.
        if(source == null){
            //回传noAD
            if(mAdListener != null){
                mAdListener.onNoAD("request mt relate ad: " + adEntity.getAdSlotId() + " fail");
            }
            return;
        }

        // Only onNoAD and onSuccess are forwarded to the outer listener, and each is skipped if
        // that listener is null.
        AdListener listener = new AdListenerAdapter() {
            @Override
            public void onNoAD(String msg) {
                if (mAdListener != null) {
                    mAdListener.onNoAD(msg);
                }
            }

            @Override
            public void onSuccess(AdEntity entity) {
                if (mAdListener != null) {
                    mAdListener.onSuccess(entity);
                }
            }
        };

        //gdt
        if (source.getAlli() == 1) {
            mAdView = new AdGDTView(this);
            mAdView.create(activity, null, adEntity, listener);
        }

        //baidu
        if (source.getAlli() == 2) {
            mAdView = new AdBaiduView(this);
            mAdView.create(activity, null, adEntity, listener);
        }

        //toutiao
        if (source.getAlli() == 4) {
            AdToutiaoView toutiaoView = new AdToutiaoView(this);
            toutiaoView.setPortrait(false);
            mAdView = toutiaoView;
            mAdView.create(activity, null, adEntity, listener);
        }
    }
}
