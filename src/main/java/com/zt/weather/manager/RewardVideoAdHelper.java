/*
 * Shows a native placeholder ad and, when it is tapped, loads and plays a reward video, reporting
 * the video's lifecycle back to the placeholder item. loadNativeAd stores the activity, container
 * and clickable view, then requests the native ad. onLoadAd keeps the first returned item, and
 * registerAd hooks its clicks. A click of type 1 loads the video through the reward-video SDK and
 * forwards show, click, close, completion, error, reward and skip events to the render item. The
 * video plays once its media is cached. resumeAd and destroyAd act only after an item has loaded.
 */
package com.zt.weather.manager;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.dhcw.sdk.BDAdvanceBaseAppNative;
import com.dhcw.sdk.BDAdvanceNativeRenderAd;
import com.dhcw.sdk.BDAdvanceNativeRenderItem;
import com.dhcw.sdk.BDAdvanceNativeRenderListener;
import com.umeng.analytics.MobclickAgent;
import com.zt.xuanyinad.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 激励视频广告帮助类
 *
 */
public class RewardVideoAdHelper implements BDAdvanceNativeRenderListener {

    private TTRewardVideoAd rewardVideoAd;

    /**
     * These three fields are set by loadNativeAd and read later from the click and video
     * callbacks. Each new load overwrites them, so one helper serves one placement at a time.
     */
    private FrameLayout container;
    private View adView;
    private Activity activity;

    /**
     * Null until onLoadAd runs. Every forwarded video event is cast to BDAdvanceBaseAppNative and
     * sent to this item.
     */
    private BDAdvanceNativeRenderItem renderItem;

    /**
     * Registers adView as the only clickable view inside container. Everything that follows
     * happens inside the click callback.
     */
    private void registerAd() {
        List<View> clickViews = new ArrayList<>();
        clickViews.add(adView);
        renderItem.registerViewForInteraction(container, clickViews, new AdInteractionListener() {
            @Override
            public void onClick(int i, String s) {
                // Type 1 logs an analytics event and starts loading the reward video. Type 2 only
                // logs a play event. Any other type is ignored.
                if (i == 1) {
                    MobclickAgent.onEvent(activity, "click_rewarded_video");
                    TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
                    // The request asks for a vertical, full-screen express view. Its accepted
                    // width and height are both taken from the screen size, and deep links are
                    // enabled.
                    AdSlot adSlot = new AdSlot.Builder()
                            .setCodeId("YOUR_CODE_ID")
                            //支持deeplink跳转
                            .setSupportDeepLink(true)
                            .setExpressViewAcceptedSize(UIUtils.getScreenWidthDp(activity),
                                    UIUtils.px2dip(activity, UIUtils.getScreenHeight(activity)))
                            .setOrientation(TTAdConstant.VERTICAL)
                            .setAdLoadType(TTAdLoadType.LOAD)
                            .setMediaExtra("media_extra")
                            .setUserID("user123")
                            .build();
                    // Load errors pass the SDK's error code straight to the render item.
                    mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
                        @Override
                        public void onError(int i, String s) {
                            ((BDAdvanceBaseAppNative) renderItem).onError(i);
                        }

                        @Override
                        public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                            // A null ad is reported as error code 0, and no listeners are set up.
                            if (ad == null) {
                                ((BDAdvanceBaseAppNative) renderItem).onError(0);
                                return;
                            }
                            rewardVideoAd = ad;
                            // Each playback event maps to one render item call. A video error is
                            // reported as code 0, and both onRewardVerify and onRewardArrived call
                            // onReward.
                            ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                                                                  @Override
                                                                  public void onAdShow() {
                                                                      ((BDAdvanceBaseAppNative) renderItem).onADShow();
                                                                  }

                                                                  @Override
                                                                  public void onAdVideoBarClick() {
                                                                      ((BDAdvanceBaseAppNative) renderItem).onADClick();
                                                                  }

                                                                  @Override
                                                                  public void onAdClose() {
                                                                      ((BDAdvanceBaseAppNative) renderItem).onADClose();
                                                                  }

                                                                  @Override
                                                                  public void onVideoComplete() {
                                                                      ((BDAdvanceBaseAppNative) renderItem).onVideoComplete();
                                                                  }

                                                                  @Override
                                                                  public void onVideoError() {
                                                                      ((BDAdvanceBaseAppNative) renderItem).onError(0);
                                                                  }

                                                                  @Override
                                                                  public void onRewardVerify(boolean b, int i, String s, int i1, String s1) {
                                                                      ((BDAdvanceBaseAppNative) renderItem).onReward();
                                                                  }

                                                                  @Override
                                                                  public void onRewardArrived(boolean b, int i, Bundle bundle) {
                                                                      ((BDAdvanceBaseAppNative) renderItem).onReward();
                                                                  }

                                                                  @Override
                                                                  public void onSkippedVideo() {
                                                                      ((BDAdvanceBaseAppNative) renderItem).onSkipped();
                                                                  }
                                                              }
                            );
                            // Every method of the play-again listener is empty, so events from a
                            // replay are not forwarded to the render item.
                            ad.setRewardPlayAgainInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                                                                         @Override
                                                                         public void onAdShow() {

                                                                         }

                                                                         @Override
                                                                         public void onAdVideoBarClick() {

                                                                         }

                                                                         @Override
                                                                         public void onAdClose() {

                                                                         }

                                                                         @Override
                                                                         public void onVideoComplete() {

                                                                         }

                                                                         @Override
                                                                         public void onVideoError() {

                                                                         }

                                                                         @Override
                                                                         public void onRewardVerify(boolean b, int i, String s, int i1, String s1) {

                                                                         }

                                                                         @Override
                                                                         public void onRewardArrived(boolean b, int i, Bundle bundle) {

                                                                         }

                                                                         @Override
                                                                         public void onSkippedVideo() {

                                                                         }
                                                                     }
                            );
                            // The download listener is empty, so no download progress reaches the
                            // render item.
                            ad.setDownloadListener(new TTAppDownloadListener() {
                                @Override
                                public void onIdle() {

                                }

                                @Override
                                public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {

                                }

                                @Override
                                public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

                                }

                                @Override
                                public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {

                                }

                                @Override
                                public void onDownloadFinished(long totalBytes, String fileName, String appName) {

                                }

                                @Override
                                public void onInstalled(String fileName, String appName) {

                                }
                            });
                            ((BDAdvanceBaseAppNative) renderItem).onADLoad();
                        }

                        // Loading alone does not show anything. Playback starts here on the stored
                        // activity once the video is cached.
                        @Override
                        public void onRewardVideoCached(TTRewardVideoAd ad) {
                            //展示广告
                            ad.showRewardVideoAd(activity);
                        }

                        // The no-argument cache callback does nothing, so playback depends on the
                        // one-argument form above.
                        @Override
                        public void onRewardVideoCached() {

                        }
                    });
                } else if (i == 2) {
                    // A type 2 click only records the analytics event. No video is requested.
                    MobclickAgent.onEvent(activity, "play_rewarded_video");
                }
            }

            // This callback and the two after it are empty. Clicks are handled only through
            // onClick.
            @Override
            public void onAdShow() {

            }

            @Override
            public void onActivityClosed() {

            }

            @Override
            public void onAdClicked(View view) {

            }
        });

    }

    /**
     * The fields are set before loadAD, because onLoadAd and registerAd read them when the native
     * ad arrives.
     */
    public void loadNativeAd(Activity activity, FrameLayout parent, View adView, String posId) {
        this.activity = activity;
        container = parent;
        this.adView = adView;

        BDAdvanceNativeRenderAd nativeRenderAd = new BDAdvanceNativeRenderAd(activity, parent, posId);
        nativeRenderAd.setBdAdvanceNativeRenderListener(this);
        nativeRenderAd.loadAD();
    }

    public void destroyAd() {
        // Does nothing before an item has loaded.
        if (renderItem != null)
            renderItem.destroy();
    }

    public void resumeAd() {
        // Does nothing before an item has loaded.
        if (renderItem != null)
            renderItem.resume();
    }

    @Override
    public void onLoadAd(List<BDAdvanceNativeRenderItem> list) {
        // Only the first returned item is used; any others are ignored.
        renderItem = list.get(0);
        registerAd();
    }

    /**
     * Nothing happens on failure. renderItem keeps its previous value, which is null if no load
     * has succeeded.
     */
    @Override
    public void onAdFailed() {

    }
}
