/*
 * Loads a single banner slot. It asks MTAdRequestImpl for an ad on the configured entity's slot id
 * and copies the ordering fields onto the returned entity. It then wraps that entity in a
 * BannerAdView, whose request reports it back through the listener. A cancel flag set by destroy
 * makes late successful results be ignored.
 */
package com.draralio.sdk.ui.ad.core.banner;

import android.app.Activity;
import android.view.ViewGroup;

import com.draralio.sdk.ui.ad.core.AbsAd;
import com.draralio.sdk.ui.ad.core.AbsAdView;
import com.draralio.sdk.ui.ad.core.listener.AdListener;
import com.draralio.sdk.ui.ad.entity.AdEntity;
import com.draralio.sdk.ui.ad.request.AdRequestListener;
import com.draralio.sdk.ui.ad.request.mt.MTAdRequestImpl;

import java.lang.ref.WeakReference;

class PlayerBannerItemAd extends AbsAd {

    private AbsAdView mAdView;
    private ViewGroup mAdRootView;
    public AdEntity mAdEntity;
    AdListener mAdListener;
    WeakReference<Activity> mWeakActivity;
    /**
     * Set by destroy and cleared by each new request. It is checked only on success, so a failure
     * still reaches the listener after destroy.
     */
    private boolean isCanceled;

    public PlayerBannerItemAd() {
    }

    @Override
    public void destroy() {
        isCanceled = true;
        if (mAdView != null) {
            mAdView.destroy();
        }


    }


    final void getAdView(Activity activity, AdEntity mAdEntity) {
        if (mAdEntity == null) {
            return;
        }
        mAdView = new BannerAdView(this);
        // The entity points to its new view before create runs, and create immediately calls the
        // listener's onSuccess with the entity.
        mAdEntity.setAdView(mAdView);
        mAdView.create(activity, mAdRootView, mAdEntity, mAdListener);
    }


    private void request() {
        isCanceled = false;
        new MTAdRequestImpl().requestAd(mAdEntity.getAdSlotId(), new AdRequestListener() {
            @Override
            public void onFail(String errCode, String errMsg) {
                if (mAdListener != null) {
                    mAdListener.onNoAD("request ali player banner ad: " + errCode + " fail" + errMsg);
                }
            }

            @Override
            public void onSuccess(AdEntity entity) {
                if (isCanceled) {
                    return;
                }
                // Copies idx, index and position from the configured entity, so the sort in
                // PlayerBannerAd follows the configured order and not the order the responses
                // arrived in.
                updateAdEntity(entity, mAdEntity);
                // The activity is read from the weak reference at callback time and can be null if
                // it has already been collected.
                getAdView(mWeakActivity.get(), entity);
            }
        });
    }

    final void updateAdEntity(AdEntity mt, AdEntity mAd) {
        mt.setIdx(mAd.getIdx());
        mt.setIndex(mAd.getIndex());
        mt.setPosition(mAd.getPosition());
        // Sets the previous view, or null on the first load. getAdView then replaces it with the
        // new view.
        mt.setAdView(mAdView);
    }

    public void request(Activity activity, AdEntity mAdEntity, ViewGroup adRootView, AdListener mAdListener) {
        this.mWeakActivity = new WeakReference<>(activity);
        this.mAdRootView = adRootView;
        this.mAdListener = mAdListener;
        this.mAdEntity = mAdEntity;
        request();
    }

    @Override
    public void show(ViewGroup adRootView, AdListener listener) {

    }


    /**
     * This overload leaves the stored entity and container as set by the other overload, and
     * request reads the slot id from that entity.
     */
    @Override
    public void request(Activity activity, ViewGroup adRootView, AdListener mAdListener) {
        this.mWeakActivity = new WeakReference<>(activity);
        this.mAdListener = mAdListener;
        request();
    }
}
