/*
 * Loads a single feed ad for one AdEntity. It first asks MTAdRequestImpl for the slot; on success
 * it copies the placement fields onto the returned entity and gives it an AdOriginalView, and on
 * failure it falls back to a third-party view class picked by the entity's AdSource alli value.
 * destroy() sets isCanceled, which makes the request and load callbacks return early, and the
 * Activity is held only weakly between request and callback.
 */
package com.draralio.sdk.ui.ad.core.feed;

import android.app.Activity;
import android.view.ViewGroup;

import com.draralio.sdk.ui.ad.core.AbsAd;
import com.draralio.sdk.ui.ad.core.AbsAdView;
import com.draralio.sdk.ui.ad.core.listener.AdListener;
import com.draralio.sdk.ui.ad.core.sdk.AdBaiduView;
import com.draralio.sdk.ui.ad.core.sdk.AdGDTView;
import com.draralio.sdk.ui.ad.core.sdk.AdOriginalView;
import com.draralio.sdk.ui.ad.core.sdk.AdToutiaoView;
import com.draralio.sdk.ui.ad.entity.AdEntity;
import com.draralio.sdk.ui.ad.entity.AdSource;
import com.draralio.sdk.ui.ad.request.AdRequestListener;
import com.draralio.sdk.ui.ad.request.mt.MTAdRequestImpl;

import java.lang.ref.WeakReference;

class FeedAdItem extends AbsAd {
    AdListener mAdListener;
    AdEntity mAdEntity;
    boolean isCanceled;
    WeakReference<Activity> mWeakActivity;
    private AbsAdView mAdView;

    @Override
    public void show(ViewGroup layout, AdListener adListener) {
    }

    /**
     * mAdEntity must be set before the inner request, which reads its slot id.
     */
    public void request(Activity activity, ViewGroup layout, AdEntity entity, AdListener listener) {
        mAdEntity = entity;
        request(activity, layout, listener);
    }

    /**
     * Copies idx, index and position from the placed entity (adApi) onto the returned one, so it
     * keeps its slot in the feed, and marks it loaded.
     */
    final void updateAdEntity(AdEntity entity, AdEntity adApi) {
        entity.setIdx(adApi.getIdx());
        entity.setIndex(adApi.getIndex());
        entity.setPosition(adApi.getPosition());
        entity.setAdView(mAdView);
        entity.setSuccess(true);
    }

    final void getDirectAdView(Activity activity, AdEntity entity) {
        if (entity == null) {
            return;
        }
        mAdView = new AdOriginalView(this);
        entity.setAdView(mAdView);
        mAdView.create(activity, null, entity, mAdListener);

    }

    /**
     * With no AdSource the listener gets onNoAD naming the slot; alli values other than 1, 2 and 4
     * create no view and send no callback.
     */
    final void getThirdAd(Activity activity, AdEntity entity) {
        AdSource adSource = entity.getAdSource();
        if (adSource == null) {
            // 回调
            if (mAdListener != null) {
                mAdListener.onNoAD("request mt feed ad: " + entity.getAdSlotId() + " fail");
            }
            return;
        }

        // Forwards view callbacks but always passes mAdEntity, the entity the feed placed, instead
        // of the view's own entity.
        AdListener innerListener = new AdListener() {
            @Override
            public void onNoAD(String error) {
                if (mAdListener != null) {
                    mAdListener.onNoAD(error);
                }
            }

            @Override
            public void onADLoaded(AdEntity entity) {
                if (isCanceled) {
                    return;
                }

                if (mAdListener != null) {
                    // The success flag is set before notifying, so FeedAd.requestAd skips this
                    // entity afterwards.
                    mAdEntity.setSuccess(true);
                    mAdListener.onADLoaded(mAdEntity);
                }
            }

            @Override
            public void onADStatusChange(AdEntity entity) {
                if (mAdListener != null) {
                    entity = mAdEntity;
                    mAdListener.onADStatusChange(entity);
                }
            }
        };

        if (adSource.getAlli() == 1) {
            mAdView = new AdGDTView(this);
            mAdView.create(activity, null, entity, innerListener);
        }

        if (adSource.getAlli() == 2) {
            mAdView = new AdBaiduView(this);
            mAdView.create(activity, null, entity, innerListener);
        }

        if (adSource.getAlli() == 4) {
            mAdView = new AdToutiaoView(this);
            ((AdToutiaoView) mAdView).setPortrait(false);
            mAdView.create(activity, null, entity, innerListener);
        }
    }

    /**
     * Clears isCanceled so a new request after destroy() can deliver callbacks again.
     */
    private void request() {
        isCanceled = false;

        MTAdRequestImpl adRequest = new MTAdRequestImpl();
        adRequest.requestAd(mAdEntity.getAdSlotId(), new AdRequestListener() {
            @Override
            public void onSuccess(AdEntity entity) {
                if (isCanceled) {
                    return;
                }
                updateAdEntity(entity, mAdEntity);
                // The weak reference may return null if the Activity has been collected; that null
                // is passed on unchanged.
                Activity activity = mWeakActivity.get();
                FeedAdItem.this.getDirectAdView(activity, entity);

            }

            @Override
            public void onFail(String code, String msg) {
                if (isCanceled) {
                    return;
                }
                Activity activity = mWeakActivity.get();
                // Falls back to the third-party view with the placed entity, since the request
                // returned none.
                FeedAdItem.this.getThirdAd(activity, mAdEntity);
            }
        });
    }

    @Override
    public void request(Activity activity, ViewGroup layout, AdListener listener) {
        // Listener and Activity are stored before the request starts because its callbacks read
        // both.
        mWeakActivity = new WeakReference<>(activity);
        mAdListener = listener;
        request();
    }

    @Override
    public void destroy() {
        // The flag is set first so pending request callbacks are dropped even if no view exists
        // yet.
        isCanceled = true;
        if (mAdView != null) {
            mAdView.destroy();
        }
    }

}
