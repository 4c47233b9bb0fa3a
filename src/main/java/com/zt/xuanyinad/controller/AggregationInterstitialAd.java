/*
 * Runs a single shared interstitial flow that fetches an ad configuration, then either loads a
 * third-party SDK interstitial or prepares an HTML popup. InsertShow sets the listener, activity
 * and reporter, then requests data and passes the raw result to Analysis with this object as its
 * InitCallBack. success(List) takes the parsed entries and picks a path from the sdk_code of the
 * entry at index size. The SDK-specific loaders share that index, so every show, click and request
 * report is tied to the entry currently being tried. After an empty load, the index can move
 * forward to the next entry.
 */
package com.zt.xuanyinad.controller;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressInterstitialListener;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;
import com.zt.xuanyinad.Interface.AdHtmlListener;
import com.zt.xuanyinad.Interface.InitCallBack;
import com.zt.xuanyinad.Interface.ResultType;
import com.zt.xuanyinad.entity.model.NativeObject;
import com.zt.xuanyinad.utils.Analysis;
import com.zt.xuanyinad.utils.Utils;
import com.zt.xuanyinad.view.InsertDialog;

import java.util.List;

public class AggregationInterstitialAd implements InitCallBack {
    private Activity context;
    /**
     * The one shared instance, created lazily by getAggregationInterstitialAd.
     */
    private static AggregationInterstitialAd htmlLogic;
    /**
     * Always the first configuration entry. interstitialShow checks it to decide whether an HTML
     * dialog exists to show.
     */
    private NativeObject popAdObject;
    /**
     * Built only in success, and only when the first entry has an empty sdk_code. It stays null
     * for third-party SDK ads.
     */
    private InsertDialog dialog;
    private AdHtmlListener listener;
    private long starttime;
    private Reported reported;
    /**
     * The express ad currently loaded. It must be assigned before bindAdListener runs, because
     * onRenderSuccess shows this field and not its own argument.
     */
    private TTNativeExpressAd mTTAd;
    private int type;

    /**
     * Index into nativeObjects of the entry being loaded. InsertShow resets it to 0, Poll advances
     * it, and every callback reads it when it fires to choose which entry to report against.
     */
    private int size = 0;
    /**
     * Parsed configuration list, ordered by fallback priority. It stays null until success runs,
     * and the reporting helpers quietly skip or swallow errors while it is null.
     */
    private List<NativeObject> nativeObjects;
    /**
     * The current GDT interstitial. getIAD replaces it and its own listener closes it.
     */
    private UnifiedInterstitialAD iad;

    /**
     * Falls back to the next entry after a load comes back empty. With exactly two entries it
     * moves from entry 0 to entry 1 only. With three or more it steps 0→1→2 and does nothing once size is 2.
     * With fewer than two entries no fallback happens, so only entries 0 to 2 are ever tried.
     */
    private void Poll(Activity activity) {
        if (nativeObjects.size() == 2 && size < 1) {
            size = 1;
            ThirdPartyAd(activity);
        }
        if (nativeObjects.size() > 2) {
            if (size < 1) {
                size = 1;
                ThirdPartyAd(activity);
            } else if (size < 2) {
                size = 2;
                ThirdPartyAd(activity);
            }
        }
    }

    /**
     * Starts a load for the entry at the current size. It branches on sdk_code, and for
     * TOUTIAO_SDK also on show_type_id, where 19 selects the full-screen video ad instead of the
     * express interstitial. An unrecognised sdk_code starts no load and sends no callback to the
     * listener.
     */
    private void ThirdPartyAd(Activity activity) {
        if ("TOUTIAO_SDK".equals(nativeObjects.get(size).sdk_code)) {
            if (nativeObjects.get(size).show_type_id == 19) {
                loadNewTTInterstitialAD(activity, nativeObjects.get(size).posid);
            } else {
                loadTTInterstitialAD(activity, nativeObjects.get(size).posid);
            }

        } else if ("GDT_SDK".equals(nativeObjects.get(size).sdk_code)) {
            // getIAD tears down any earlier instance and builds a new one with the current
            // entry's position id.
            iad = getIAD();
            iad.setVideoOption(new VideoOption.Builder()
                    .setAutoPlayPolicy(0).setAutoPlayMuted(true)
                    .build());
            iad.loadAD();
        } else if ("BD_SDK".equals(nativeObjects.get(size).sdk_code)) {
            loadBDInterstitialAd(activity, nativeObjects.get(size).posid);
        } else if ("KS_SDK".equals(nativeObjects.get(size).sdk_code)) {
            loadKSInterstitialAd(activity, nativeObjects.get(size).posid);
        }
    }
    /**
     * Wires express-ad callbacks to both the reporter and the AdHtmlListener. The dislike
     * callbacks are registered but do nothing. Nothing is shown until render() triggers
     * onRenderSuccess.
     */
    private void bindAdListener(TTNativeExpressAd ad) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                OnClick(size);
                listener.OnClick();
            }

            @Override
            public void onAdShow(View view, int type) {
                AdShow(size);
                listener.AdShow();
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                OnRequest(code + "", msg, size);
                listener.onAdFailedToLoad(msg);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // Shows the ad as soon as it has rendered, then tells the listener it is ready.
                mTTAd.showInteractionExpressAd(context);
                listener.onADReady();
            }

            @Override
            public void onAdDismiss() {
                listener.onAdClose();
            }
        });
        ad.setDislikeCallback(context, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {

            }

            @Override
            public void onShow() {

            }

            @Override
            public void onCancel() {

            }
        });

        // 4: download-type interaction
        if (ad.getInteractionType() != 4) {
            // Only download-type ads get a download listener. For all other interaction types,
            // setup ends here.
            return;
        }
        //setup download listener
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
    }
    /**
     * Lazy singleton with double-checked locking. The second null check inside the lock stops two
     * threads that both passed the first check from each creating an instance.
     */
    public static AggregationInterstitialAd getAggregationInterstitialAd() {
        if (htmlLogic == null) {
            synchronized (AggregationInterstitialAd.class) {
                if (htmlLogic == null) {
                    htmlLogic = new AggregationInterstitialAd();
                }
            }
        }
        return htmlLogic;
    }
    /**
     * Closes and destroys any earlier GDT interstitial before building a fresh one, so at most one
     * GDT instance is held. Its position id comes from nativeObjects.get(size), so size must point
     * at the GDT entry when this is called.
     */
    private UnifiedInterstitialAD getIAD() {
        if (iad != null) {
            iad.close();
            iad.destroy();
            iad = null;
        }
        if (iad == null) {
            iad = new UnifiedInterstitialAD(context, nativeObjects.get(size).posid, new UnifiedInterstitialADListener() {
                @Override
                public void onADReceive() {
                }

                @Override
                public void onVideoCached() {

                }

                @Override
                public void onNoAD(AdError adError) {
                    // A GDT no-ad result is reported and passed on as a failure without trying
                    // later entries, unlike the empty-list paths in the TT express and KS loaders.
                    OnRequest(adError.getErrorCode() + "", adError.getErrorMsg(), size);
                    listener.onAdFailedToLoad(adError.getErrorMsg());
                }

                @Override
                public void onADOpened() {
                    AdShow(size);
                    listener.AdShow();
                }

                @Override
                public void onADExposure() {

                }

                @Override
                public void onADClicked() {
                    OnClick(size);
                    listener.OnClick();
                    // Closes the interstitial right after the click has been reported and
                    // forwarded.
                    if (iad != null) {
                        iad.close();
                    }
                }

                @Override
                public void onADLeftApplication() {

                }

                @Override
                public void onADClosed() {
                    listener.onAdClose();
                }

                @Override
                public void onRenderSuccess() {
                    // The ad is shown only if the SDK says it is still valid.
                    if (iad != null) {
                        if (iad.isValid()) { // 广告已准备好
                            iad.show(); // 展示广告
                        }
                    }
                    // onADReady is sent whether or not show() was called.
                    listener.onADReady();
                }

                @Override
                public void onRenderFail() {

                }
            });
        }
        return iad;
    }
    /**
     * Loads a dialog-framed Baidu express interstitial and shows it as soon as it loads. Failures
     * and no-ad results are both reported and forwarded with no fallback to later entries.
     */
    private void loadBDInterstitialAd (Activity context, String id) {
        ExpressInterstitialAd expressAd = new ExpressInterstitialAd(context, id);
        /*广告状态回调*/
        expressAd.setLoadListener(new ExpressInterstitialListener() {
            @Override
            public void onADLoaded() {
                // Readiness is signalled before show() is called, so the listener hears onADReady
                // ahead of the exposure callback.
                listener.onADReady();
                expressAd.show(context);
            }

            @Override
            public void onAdCacheSuccess() {

            }

            @Override
            public void onAdCacheFailed() {

            }

            @Override
            public void onAdClick() {
                OnClick(size);
                listener.OnClick();
                // The ad is destroyed after a click has been reported.
                expressAd.destroy();
            }

            @Override
            public void onADExposed() {
                AdShow(size);
                listener.AdShow();
            }

            @Override
            public void onADExposureFailed() {

            }

            @Override
            public void onAdClose() {
                listener.onAdClose();
            }

            @Override
            public void onLpClosed() {

            }

            @Override
            public void onAdFailed(int i, String s) {
                OnRequest(i + "", s, size);
                listener.onAdFailedToLoad(s);
            }

            @Override
            public void onNoAd(int i, String s) {
                OnRequest(i + "", s, size);
                listener.onAdFailedToLoad(s);
            }

            @Override
            public void onVideoDownloadSuccess() {

            }

            @Override
            public void onVideoDownloadFailed() {
            }
        });

        /*设置下载类广告 下载弹窗状态监听*/
        expressAd.setDownloadListener(new ExpressInterstitialAd.InterAdDownloadWindowListener() {
            @Override
            public void adDownloadWindowShow() {
            }

            @Override
            public void adDownloadWindowClose() {
            }

            @Override
            public void onADPermissionShow() {
            }

            @Override
            public void onADPermissionClose() {
            }

            @Override
            public void onADPrivacyClick() {
            }

            @Override
            public void onADPrivacyClose() {
            }

        });
        expressAd.setDialogFrame(true); //开启dialog化
        expressAd.load();
    }
    private void loadKSInterstitialAd(Activity context, String id) {
        // A non-numeric KS position id is reported as a failed load before any request is sent.
        long ksId;
        try {
            ksId = Long.parseLong(id);
        } catch (NumberFormatException e) {
            // The parse failure goes straight to the listener without an OnRequest report, because
            // no SDK request was made.
            listener.onAdFailedToLoad("4006:NO_AD");
            return;
        }
        KsScene scene = new KsScene.Builder(ksId).build();

        KsAdSDK.getLoadManager().loadInterstitialAd(scene, new KsLoadManager.InterstitialAdListener() {
            @Override
            public void onError(int i, String s) {
                OnRequest(i + "", s, size);
                listener.onAdFailedToLoad(s);
            }

            @Override
            public void onInterstitialAdLoad(@Nullable List<KsInterstitialAd> list) {
                // A non-empty list counts as a successful request. Only the first ad is shown,
                // with sound off and in portrait.
                if (list != null && !list.isEmpty()) {
                    // A success code of "0" is reported only when a reporter exists, the same as
                    // in both TT loaders.
                    if (reported != null) {
                        OnRequest("0", "msg", size);
                    }
                    listener.onADReady();
                    if (list.size() > 0) {
                        KsInterstitialAd ksInterstitialAd = list.get(0);
                        // 插屏视频播放配置项
                        KsVideoPlayConfig ksVideoPlayConfig = new KsVideoPlayConfig.Builder()
                                .videoSoundEnable(false)
                                .showLandscape(false)
                                .build();
                        // 插屏广告视频展示关键属性监听
                        ksInterstitialAd.setAdInteractionListener(new KsInterstitialAd.AdInteractionListener() {
                            @Override
                            public void onAdShow() {
                                AdShow(size);
                                listener.AdShow();
                            }

                            @Override
                            public void onAdClosed() {
                                listener.onAdClose();
                            }

                            @Override
                            public void onPageDismiss() {

                            }

                            @Override
                            public void onSkippedAd() {

                            }

                            @Override
                            public void onVideoPlayError(int what, int extra) {

                            }

                            @Override
                            public void onVideoPlayStart() {

                            }

                            @Override
                            public void onVideoPlayEnd() {

                            }

                            @Override
                            public void onAdClicked() {
                                OnClick(size);
                                listener.OnClick();
                            }
                        });
                        ksInterstitialAd.showInterstitialAd(context, ksVideoPlayConfig);
                    }
                } else {
                    // If nativeObjects is null, an empty result ends silently with no listener
                    // callback.
                    if (nativeObjects != null) {
                        OnRequest("4006", "返回空", size);
                        // Falls back only while a further entry exists and size is below 2. For
                        // example, with three entries and empty results each time: size 0 goes to
                        // Poll and then 1, 1 goes to Poll and then 2, and at 2 the check fails so
                        // onAdFailedToLoad("返回空") is sent. The next entry may use a different SDK,
                        // since Poll goes back through ThirdPartyAd.
                        if (size < 2 && size + 1 < nativeObjects.size()) {
                            Poll(context);
                        } else {
                            listener.onAdFailedToLoad("返回空");
                        }
                    }
                }
            }

            @Override
            public void onRequestResult(int adNumber) {

            }
        });
    }
    /**
     * Used for TOUTIAO_SDK entries with show_type_id 19. It loads a full-screen video ad and shows
     * it from the load callback. Only onError reports a failure, and there is no empty-result
     * fallback here.
     */
    private void loadNewTTInterstitialAD(Activity activity, String placementId) {
        //创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(placementId) //广告位id
                .setSupportDeepLink(true)
                .setAdLoadType(TTAdLoadType.LOAD)
                .build();
        //创建全屏广告监听器
        TTAdNative.FullScreenVideoAdListener fullVideoListener = new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                OnRequest(code + "", message, size);
                listener.onAdFailedToLoad(message);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                // Reports success before attaching the interaction listeners, so the request
                // report always comes before any show or click report.
                if (reported != null) {
                    OnRequest("0", "msg", size);
                }
                ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        AdShow(size);
                        listener.AdShow();
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        OnClick(size);
                        listener.OnClick();
                    }

                    @Override
                    public void onAdClose() {
                        listener.onAdClose();
                    }

                    @Override
                    public void onVideoComplete() {

                    }

                    @Override
                    public void onSkippedVideo() {

                    }
                });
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
                // Shows the ad as soon as it loads, without waiting for the cached callbacks,
                // which are left empty.
                ad.showFullScreenVideoAd(activity);//展示广告
            }

            @Override
            public void onFullScreenVideoCached() {
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {

            }
        };
        //加载全屏视频广告
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(activity);
        adNative.loadFullScreenVideoAd(adSlot, fullVideoListener);
    }
    /**
     * Requests one express interstitial. This is the only TT path whose empty result can fall back
     * to the next entry through Poll.
     */
    private void loadTTInterstitialAD(Activity context, String id) {
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(context);
        // Asks for a square ad 0.85 times the screen width on each side. For example, a 1080 px
        // wide screen gives 918 px, which Utils.px2dp converts to dp for both width and height.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(id)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(Utils.px2dp((float) (Utils.getScreenWith(context) * 0.85)), Utils.px2dp(((float) (Utils.getScreenWith(context) * 0.85))))
                .build();
        mTTAdNative.loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                OnRequest(code + "", message, size);
                listener.onAdFailedToLoad(message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // Both a null and an empty list take the same fallback-or-fail path used by the KS
                // loader.
                if (ads == null || ads.isEmpty()) {
                    if (nativeObjects != null) {
                        OnRequest("4006", "返回空", size);
                        if (size < 2 && size + 1 < nativeObjects.size()) {
                            Poll(context);
                        } else {
                            listener.onAdFailedToLoad("返回空");
                        }
                    }
                } else {
                    if (reported != null) {
                        OnRequest("0", "msg", size);
                    }
                    // Stored in the field first, because bindAdListener's render callback shows
                    // mTTAd.
                    mTTAd = ads.get(0);
                    bindAdListener(mTTAd);
                    // Render is asynchronous. The result arrives in onRenderSuccess or
                    // onRenderFail, set up just above.
                    mTTAd.render();
                }
            }
        });
    }

    /**
     * Reports an exposure for the given entry index, which shadows the field of the same name. Any
     * exception, such as an out-of-range index, is printed and swallowed so ad callbacks carry on.
     */
    public void AdShow(int size) {
        try {
            if (nativeObjects != null) {
                reported.XYShow(context, nativeObjects.get(size));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Entry point and required first call. It stores the listener, activity and a new Reporter,
     * which every later callback and report depends on. Errors from the request go to the Listener
     * passed in, and exceptions thrown while setting up are only printed.
     */
    public void InsertShow(final Activity context, String appOpenID, String media_id, String media_secret, final AdHtmlListener Listener) {
        try {
            listener = Listener;
            // Resets the index so each new request starts again from the first configuration
            // entry, even after an earlier fallback.
            size = 0;
            this.context = context;
            reported = new Reported(context);
            RequestController.getRequestController().getRequestData(context, appOpenID, media_id, media_secret, new ResultType() {
                @Override
                public void fail(String error) {
                    Listener.onAdFailedToLoad(error);
                }

                @Override
                public void success(String result) {
                    // Hands the raw response to Analysis with this instance as the callback. From
                    // here on, success(List) or fail(String) continue the flow.
                    Analysis.getAnalysis().SetAnalysJsonData(result, AggregationInterstitialAd.this);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Reports a click for the given entry. Exceptions are printed and swallowed.
     */
    public void OnClick(int size) {
        try {
            if (nativeObjects != null) {
                reported.XYClick(context, nativeObjects.get(size));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Sends a request result to the entry's sdk_request_tracking. Empty or null code and msg are
     * sent as empty strings. Any exception, including one from a null list, is printed and not
     * passed on.
     */
    public void OnRequest(String code, String msg, int size) {
        try {
            reported.XYReported(context, nativeObjects.get(size).sdk_request_tracking, TextUtils.isEmpty(code) ? "" : code, TextUtils.isEmpty(msg) ? "" : msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Forwards a configuration failure from Analysis to the listener unchanged.
     */
    @Override
    public void fail(String error) {
        listener.onAdFailedToLoad(error);
    }


    /**
     * Shows the HTML popup built in success. It does nothing for third-party SDK entries, because
     * those ads show themselves once loaded, and it does nothing before success has run.
     */
    public void interstitialShow() {
        if (popAdObject != null && TextUtils.isEmpty(popAdObject.sdk_code)) {
            if (dialog != null) {
                dialog.show(true, false);
            }
        }
    }

    /**
     * Receives the parsed entries and starts the flow. A null list throws inside the try block and
     * is forwarded as a failure with the exception message.
     */
    @Override
    public void success(List<NativeObject> data) {
        try {
            nativeObjects = data;
            if (nativeObjects.size() > 0) {
                popAdObject = nativeObjects.get(0);
                // Reads the entry at size, which is 0 right after InsertShow. A non-empty sdk_code
                // sends the flow to the SDK loaders.
                if (!TextUtils.isEmpty(nativeObjects.get(size).sdk_code)) {
                    ThirdPartyAd(context);
                } else if (TextUtils.isEmpty(nativeObjects.get(0).sdk_code)) {
                    // For an HTML entry, readiness is signalled before the dialog is built. The
                    // dialog then waits for interstitialShow to display it.
                    listener.onADReady();
                    dialog = new InsertDialog(context, popAdObject);
                    // Sizes the dialog from the entry's width and height, loads its html, and
                    // passes the same listener on for the dialog's own callbacks.
                    dialog.setWidth(popAdObject.width).setHeight(popAdObject.height).setPage(popAdObject.html).setListener(listener);
                }
            } else listener.onAdFailedToLoad("4006:返回数据为空！");
        } catch (Exception e) {
            // Exceptions during dispatch are caught here and passed to the listener as a load
            // failure.
            e.printStackTrace();
            listener.onAdFailedToLoad(e.getMessage());
        }
    }
}
