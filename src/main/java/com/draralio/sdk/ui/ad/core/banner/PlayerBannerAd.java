/*
 * Loads a set of banner ads and shows them in a single carousel. request holds the activity
 * weakly, reads the configured "banner" entities, and starts one item loader per entity. Each
 * loaded entity is added to a list kept sorted by index, reported as shown and passed to the
 * caller's listener. The carousel is then rebuilt from scratch, so the visible set grows as items
 * arrive. destroy stops every item loader and the carousel timer.
 */
package com.draralio.sdk.ui.ad.core.banner;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.draralio.sdk.common.util.FSLogcat;
import com.draralio.sdk.ui.ad.core.AbsAd;
import com.draralio.sdk.ui.ad.core.listener.AdListener;
import com.draralio.sdk.ui.ad.entity.AdConfig;
import com.draralio.sdk.ui.ad.entity.AdEntity;
import com.draralio.sdk.ui.ad.report.AdReport;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PlayerBannerAd extends AbsAd {
    /**
     * Filled as item loads succeed, in arrival order, and re-sorted by index after each addition.
     */
    public List<AdEntity> mAdEntityList;
    private String TAG = PlayerBannerAd.class.getSimpleName();
    private AdListener mAdListener;
    /**
     * Held weakly so the activity can be collected, and request stops early if it is gone.
     */
    private WeakReference<Activity> mWeakActivity;
    private ViewGroup mAdRootView;
    private List<PlayerBannerItemAd> bannerItemAds;
    private BannerAdViewPagerView mAbsView;


    private void request() {
        if (mWeakActivity == null || mWeakActivity.get() == null) {
            return;
        }
        if (mAdRootView == null) {
            FSLogcat.e(TAG, "banner's container is empty");
            return;
        }
        // Both lists are recreated on each request, so results and loaders from an earlier request
        // are no longer tracked.
        bannerItemAds = new ArrayList<>();
        mAdEntityList = new ArrayList<>();
        final Activity activity = mWeakActivity.get();
        List<AdEntity> adIds = AdConfig.getInstance().requestAd("banner");
        if (adIds == null || adIds.isEmpty()) {
            return;
        }
        for (AdEntity mAdEntity : adIds) {
            PlayerBannerItemAd playerBannerItemAd = new PlayerBannerItemAd();
            playerBannerItemAd.request(activity, mAdEntity, mAdRootView, new AdListener() {
                @Override
                public void onSuccess(AdEntity mAdEntity) {
                    mAdEntityList.add(mAdEntity);
                    updateViews(mAdEntity);
                }

                @Override
                public void onAdClicked(AdEntity mAdEntity, View view) {
                    // Forwards the click to the current carousel, which reads the entity from the
                    // view's tag and notifies the caller's listener.
                    mAbsView.jumpAd(view);
                }

                @Override
                public void onNoAD(String adLogErr) {
                    FSLogcat.e(TAG, adLogErr);
                }
            });
            bannerItemAds.add(playerBannerItemAd);
        }
    }

    final void updateViews(AdEntity mAdEntity) {
        // Sorts in ascending index order, so indexes 3, 1, 2 become 1, 2, 3 and the carousel order
        // does not depend on which ad loaded first. Equal indexes compare as 0.
        Collections.sort(mAdEntityList, new Comparator<AdEntity>() {
            @Override
            public int compare(AdEntity o1, AdEntity o2) {
                return o1.getIndex() > o2.getIndex() ? 1 : (o1.getIndex() < o2.getIndex() ? -1 : 0);
            }
        });
        AdReport.getInstance().reportShow(mAdEntity, mAdRootView);
        if (mAdListener != null) {
            mAdListener.onSuccess(mAdEntity);
        }
        mAdEntity.onExpose(mAdRootView);
        // The old carousel's timer is stopped and the container is emptied before the new carousel
        // is added, so one carousel and one timer are left in use.
        if (mAbsView != null) {
            mAbsView.destroy();
        }
        mAdRootView.removeAllViews();
        mAbsView = new BannerAdViewPagerView(PlayerBannerAd.this);
        mAbsView.create(mAdRootView, mAdEntityList, mAdListener);
    }

    @Override
    public void destroy() {
        if (bannerItemAds != null) {
            for (PlayerBannerItemAd bannerItemAd : bannerItemAds) {
                bannerItemAd.destroy();
            }
        }
        if (mAbsView != null) {
            mAbsView.destroy();
        }

    }

    /**
     * Does nothing, because views are shown from updateViews as each load finishes.
     */
    @Override
    public void show(ViewGroup adRootView, AdListener listener) {

    }

    @Override
    public void request(Activity activity, ViewGroup adRootView, AdListener mAdListener) {
        this.mWeakActivity = new WeakReference<>(activity);
        this.mAdRootView = adRootView;
        this.mAdListener = mAdListener;
        request();
    }
}
