/*
 * Loads a Toutiao native ad for an AdEntity, copies one ad's text and image URLs into the entity,
 * and later binds that ad to views for show and click reporting. request calls TouTiaoUtil.init
 * with the source's app id, builds an AdSlot and, depending on mIsPortrait, uses either the
 * draw-feed loader or the plain feed loader. Each loader picks one ad at random, stores it with
 * updateEntity and calls onSuccess. registerInteraction depends on that stored object, so it only
 * does anything after a successful request. setPortrait must be called before request for its mode
 * and size to apply.
 */
package com.draralio.sdk.ui.ad.core.sdk;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.draralio.sdk.common.util.FSLogcat;
import com.draralio.sdk.report.AdReportBody;
import com.draralio.sdk.report.YLReport;
import com.draralio.sdk.report.YLReport$EVENT;
import com.draralio.sdk.ui.ad.core.AbsAd;
import com.draralio.sdk.ui.ad.core.AbsAdView;
import com.draralio.sdk.ui.ad.core.listener.AdListener;
import com.draralio.sdk.ui.ad.entity.AdEntity;
import com.draralio.sdk.ui.configs.AdVideoCallback;
import com.draralio.sdk.ui.configs.LittleVideoConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class AdToutiaoView extends AbsAdView {

    /**
     * Image size accepted by the AdSlot; setPortrait switches it to 360x640 for portrait and back
     * to 640x360 otherwise.
     */
    int width = 640;
    int height = 360;
    /**
     * True by default; selects draw-feed loading in request and gates inserting the ad's own view
     * in registerInteraction.
     */
    private boolean mIsPortrait = true;

    public AdToutiaoView(AbsAd ad) {
        super(ad);

    }

    @Override
    public void show(ViewGroup container, AdListener adListener) {

    }


    /**
     * The callback is read once, at registration, so a callback set later in LittleVideoConfig is
     * not seen by this ad. Each event is forwarded with this view's mAdEntity rather than the SDK
     * object.
     */
    private void registerVideoListener(TTFeedAd ttFeedAd) {
        final AdVideoCallback adVideoCallback = LittleVideoConfig.getInstance().getAdVideoCallback();
        ttFeedAd.setVideoAdListener(new TTFeedAd.VideoAdListener() {
            @Override
            public void onVideoLoad(TTFeedAd ttFeedAd) {
                if (adVideoCallback != null)
                    adVideoCallback.onVideoLoad(mAdEntity);
            }

            @Override
            public void onVideoError(int i, int i1) {
                // Only the first error code is forwarded; the second is dropped.
                if (adVideoCallback != null)
                    adVideoCallback.onVideoError(i, mAdEntity);
            }

            @Override
            public void onVideoAdStartPlay(TTFeedAd ttFeedAd) {
                if (adVideoCallback != null)
                    adVideoCallback.onVideoAdStartPlay(mAdEntity);
            }

            @Override
            public void onVideoAdPaused(TTFeedAd ttFeedAd) {
                if (adVideoCallback != null)
                    adVideoCallback.onVideoAdPaused(mAdEntity);

            }

            @Override
            public void onVideoAdContinuePlay(TTFeedAd ttFeedAd) {
                if (adVideoCallback != null)
                    adVideoCallback.onVideoAdContinuePlay(mAdEntity);
            }

            // Progress and completion events are received but not forwarded.
            @Override
            public void onProgressUpdate(long l, long l1) {

            }

            @Override
            public void onVideoAdComplete(TTFeedAd ttFeedAd) {

            }
        });
    }

    private void requestFeedAd(TTAdNative mTTAdNative, AdSlot adSlot) {
        mTTAdNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int i, String s) {
                if (mAdListener != null) {
                    mAdListener.onNoAD("request toutiao ad cause error: " + s);
                }
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {
                // A null or empty list is reported as no ad, so the listener always hears back
                // from this callback.
                if (list != null && list.size() > 0) {
                    int size = list.size();
                    // With the three ads requested, nextInt(3) yields 0, 1 or 2, so any returned
                    // ad may be chosen.
                    TTFeedAd load = list.get(new Random().nextInt(size));
                    // Gives the SDK the current activity for download-type ads.
                    load.setActivityForDownloadApp(mActivity);

                    updateEntity(load);
                    if (mAdListener != null) {
                        mAdListener.onSuccess(mAdEntity);
                    }
                } else {
                    if (mAdListener != null) {
                        mAdListener.onNoAD("request toutiao feed cause error,size = 0");
                    }
                }
            }
        });
    }

    private void requestPortraitAd(TTAdNative mTTAdNative, AdSlot adSlot) {
        mTTAdNative.loadDrawFeedAd(adSlot, new TTAdNative.DrawFeedAdListener() {
            @Override
            public void onError(int i, String s) {
                if (mAdListener != null) {
                    mAdListener.onNoAD("request toutiao ad cause error: code:" + i + " msg:" + s);
                }
            }

            @Override
            public void onDrawFeedAdLoad(List<TTDrawFeedAd> list) {

                if (list != null && list.size() > 0) {
                    int size = list.size();
                    TTDrawFeedAd load = list.get(new Random().nextInt(size));
                    load.setActivityForDownloadApp(mActivity);
                    // Only draw ads get this setting; the plain feed path leaves it unset.
                    load.setCanInterruptVideoPlay(true);
                    updateEntity(load);

                    if (mAdListener != null) {
                        mAdListener.onSuccess(mAdEntity);
                    }
                } else {
                    if (mAdListener != null) {
                        mAdListener.onNoAD("request toutiao draw cause error,size = 0");
                    }
                }

            }
        });


    }


    /**
     * Keeps the raw SDK object with setLoad for registerInteraction, then replaces the entity's
     * materials with a list holding exactly one material.
     */
    final void updateEntity(TTNativeAd load) {
        mAdEntity.setLoad(load);
        AdEntity.Material m = new AdEntity.Material();
        List<TTImage> imageList = load.getImageList();
        // Only the first image is used; with no images the material has no image URL.
        if (imageList != null && imageList.size() > 0) {
            m.setImg(imageList.get(0).getImageUrl());
        }

        // An empty title is skipped, leaving the material's title at its default.
        if (!TextUtils.isEmpty(load.getTitle())) {
            m.setTitle(load.getTitle());
        }
        // The description is copied without a check, so a null description becomes a null
        // subtitle.
        m.setSubTitle(load.getDescription());
        if (load.getIcon() != null) {
            m.setIcon(load.getIcon().getImageUrl());
        }

        List<AdEntity.Material> list = new ArrayList<>();
        list.add(m);
        mAdEntity.setMaterials(list);
    }

    @Override
    protected void request() {
        // With no source or no psid the method returns without calling the listener, so the caller
        // gets neither success nor failure.
        if (mAdEntity.getAdSource() == null || TextUtils.isEmpty(mAdEntity.getAdSource().getPsid())) {
            return;
        }

        String mAdSlot = mAdEntity.getAdSource().getPsid();
        TouTiaoUtil.init(mAdEntity.getAdSource().getAppid(), mActivity);
        TTAdManager manager = TTAdSdk.getAdManager();

        TTAdNative mTTAdNative = manager.createAdNative(mActivity);
        // Asks for up to three ads, of which the loaders keep one at random; the width and height
        // come from the current orientation setting.
        AdSlot build = new AdSlot.Builder()
                .setCodeId(mAdSlot)
                .setImageAcceptedSize(width, height)
                .setSupportDeepLink(true)
                .setAdCount(3)
                .setMediaExtra("media_extra")
                .build();

        if (mIsPortrait) {
            requestPortraitAd(mTTAdNative, build);
        } else {
            requestFeedAd(mTTAdNative, build);
        }

    }

    @Override
    public void destroy() {

    }

    @Override
    protected void pause() {

    }


    public void setPortrait(boolean portrait) {
        this.mIsPortrait = portrait;
        if (portrait) {
            width = 360;
            height = 640;
        } else {
            width = 640;
            height = 360;
        }
    }

    /**
     * Returns false unless the entity's stored object is a TTFeedAd. Otherwise it may put the
     * SDK's own view into the container, and it registers one click view for interaction,
     * returning true.
     */
    @Override
    public boolean registerInteraction(boolean update, AdEntity ad, ViewGroup views, View click) {
        TTFeedAd ttFeedAd1 = null;
        if (ad.getLoad() instanceof TTFeedAd) {
            ttFeedAd1 = (TTFeedAd) ad.getLoad();
        }

        if (ttFeedAd1 == null) {
            return false;
        }

        // The same single view goes into both the click list and the creative list.
        List<View> clickViews = new ArrayList<>();
        clickViews.add(click);
        List<View> creativeViewList = new ArrayList<>();
        creativeViewList.add(click);

        final TTFeedAd ttFeedAd = ttFeedAd1;
        // One report body is shared by every click and the show event of this registration. It is
        // built from this view's mAdEntity, not from the ad argument.
        final AdReportBody body = new AdReportBody();
        body.setAd_id(mAdEntity.getAdSlotId());
        body.setAd_source(String.valueOf(4));
        body.setAd_type(mAdEntity.getAdPos());
        body.setPos(mAdEntity.getPosition());
        body.setBuffer(1);

        View adView = ttFeedAd.getAdView();

        // The SDK view is inserted only for a portrait update. The getParent check stops a view
        // that is already attached from being added again, since addView throws for a child that
        // already has a parent.
        if (update && mIsPortrait && adView != null && adView.getParent() == null) {
            views.removeAllViews();
            views.addView(adView);

            registerVideoListener(ttFeedAd);
        }

        // Both click callbacks report AD_CLICK, so a click is counted whichever path the SDK
        // takes.
        ttFeedAd.registerViewForInteraction(views, clickViews, creativeViewList, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ttNativeAd) {
                FSLogcat.e("AdReport", "click 流穿山甲原生视频广告 落地页" + mAdEntity.getAdSlotId());
                YLReport.instance().report(YLReport$EVENT.AD_CLICK, body);
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ttNativeAd) {
                FSLogcat.e("AdReport", "click 穿山甲原生视频" + mAdEntity.getAdSlotId());
                YLReport.instance().report(YLReport$EVENT.AD_CLICK, body);
            }

            @Override
            public void onAdShow(TTNativeAd ad) {

                // isThirdReport limits the show report to once per entity, even if the SDK signals
                // show again.
                if (!mAdEntity.isThirdReport()) {
                    FSLogcat.e("AdReport", " show 穿山甲原生" + mAdEntity.getAdSlotId());
                    YLReport.instance().report(YLReport$EVENT.AD_SHOW, body);
                    mAdEntity.setThirdReport(true);
                }
            }
        });
        return true;
    }
}
