/*
 * Requests a banner placement through Ad.getAd().NativeAD and shows it in one of three ways,
 * chosen by the first returned entry's sdk_code: a self-served image loaded with Glide into an
 * ImageView, a bytedance open-ad express banner, or a qq.e unified banner placed in the
 * RelativeLayout container. The caller's Nativelistener hears onAdLoad, with the skip flag, or
 * onError. The NativeAd object gets AdShow, OnClick and OnRequest reports. State sits in fields of
 * one shared instance, so a later BannerAd call replaces the listener and ad seen by SDK callbacks
 * that are still pending.
 */
package com.zt.xuanyinad.controller;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;
import com.zt.xuanyinad.Interface.AdProtogenesisListener;
import com.zt.xuanyinad.Interface.Nativelistener;
import com.zt.xuanyinad.entity.model.Native;
import com.zt.xuanyinad.utils.UIUtils;

import java.util.List;

/**
 * nativead
 *
 */

public class AggregationBannerAd {
    /**
     * The single shared instance, created lazily by getAggregationBannerAd.
     */
    private static AggregationBannerAd aggregationBannerAd = null;
    /**
     * Set on each BannerAd call and read by the CSJBanner and GDTBanner callbacks. BannerAd's own
     * callbacks use the captured parameter instead.
     */
    private Nativelistener nativelistener;//广告回调
    /**
     * CSJBanner and GDTBanner read nativeObject.get(0) from this field without a null check, so
     * they depend on onADReady having set it first.
     */
    private NativeAd nativelogic;//用户培植广告

    /**
     * The outer null check skips locking once the instance exists. The inner check keeps two
     * threads that both passed the first check from each creating an instance.
     */
    public static AggregationBannerAd getAggregationBannerAd() {
        if (aggregationBannerAd == null) {
            synchronized (AggregationBannerAd.class) {
                if (aggregationBannerAd == null) {
                    aggregationBannerAd = new AggregationBannerAd();
                }
            }
        }
        return aggregationBannerAd;
    }


    /**
     * adLin hosts the third-party banners and adImageBanner the self-served image. An exception
     * thrown while starting the request is only printed, so in that case the caller gets no
     * onError.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void BannerAd(Activity context, String adtoken, String appid, String adposition, RelativeLayout adLin, final ImageView adImageBanner, Nativelistener nativelisteners) {
        try {
            nativelistener = nativelisteners;
            // The returned NativeAd is kept in nativelogic, and onADReady sets the field again to
            // the ad it receives. CSJBanner and GDTBanner take the slot id and skip flag from it.
            nativelogic = Ad.getAd().NativeAD(context, adtoken, appid, adposition, new AdProtogenesisListener() {

                @Override
                public void onADReady(Native aNative, NativeAd ad) {
                    // Routing depends only on the first entry's sdk_code. An empty code means a
                    // self-served image. Any code other than TOUTIAO_SDK or GDT_SDK falls through,
                    // leaving both views unchanged and notifying no listener. An empty
                    // nativeObject list throws here and is reported as an error.
                    try {
                        nativelogic = ad;
                        //判断是否第三方广告
                        if (TextUtils.isEmpty(ad.nativeObject.get(0).sdk_code)) {
                            // A self-served entry with no image source hides both views but calls
                            // no listener, so the caller hears neither a load nor an error.
                            if (!TextUtils.isEmpty(aNative.src)) {
                                //玄影广告
                                Glide.with(context).load(aNative.src).into(adImageBanner);
                                adImageBanner.setVisibility(View.VISIBLE);
                                adLin.setVisibility(View.GONE);
                                // The impression is reported right after the Glide load starts,
                                // with no container view. The GDT path passes adLin instead.
                                ad.AdShow(null);
                                if (nativelisteners != null) {
                                    nativelisteners.onAdLoad(ad.nativeObject.get(0).is_allow_skip);
                                }
                                // Image clicks are reported only to the ad object; the caller's
                                // listener is not told.
                                adImageBanner.setOnClickListener(view -> ad.OnClick(null));
                            } else {
                                //广告异常
                                adImageBanner.setVisibility(View.GONE);
                                adLin.setVisibility(View.GONE);
                            }
                        } else if ("TOUTIAO_SDK".equals(ad.nativeObject.get(0).sdk_code)) {
                            //头条广告
                            adImageBanner.setVisibility(View.GONE);
                            // adLin keeps its current visibility until the SDK callbacks change
                            // it.
                            CSJBanner(context, adLin);
                        } else if ("GDT_SDK".equals(ad.nativeObject.get(0).sdk_code)) {
                            //广点通广告
                            adImageBanner.setVisibility(View.GONE);
                            GDTBanner(context, adLin);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (nativelisteners != null) {
                            nativelisteners.onError(4004, "返回数据为空");
                        }
                    }
                }

                @Override
                public void onAdFailedToLoad(String adError) {
                    // A failed request hides both views and reports the same 4004 code that
                    // onADReady uses for a parse error.
                    adLin.setVisibility(View.GONE);
                    adImageBanner.setVisibility(View.GONE);
                    if (nativelisteners != null) {
                        nativelisteners.onError(4004, "返回数据为空");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 头条绑定方式
     *
     * @param context
     * @param adLin
     */
    private void CSJBanner(Activity context, RelativeLayout adLin) {
        //创建TTAdNative对象
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(context);
        // The slot id comes from the first entry's posid. The accepted width is the screen width
        // in dp, and the height is passed as 0.
        AdSlot adSlot = new AdSlot.Builder().setCodeId(nativelogic.nativeObject.get(0).posid)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(UIUtils.getScreenWidthDp(context), 0)
                .setAdLoadType(TTAdLoadType.LOAD)
                .build();
        //请求广告
        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // A request error clears and hides the container, then goes to both the caller and
                // nativelogic.OnRequest with the code as text; for example, code 5 is sent as "5".
                adLin.removeAllViews();
                adLin.setVisibility(View.GONE);
                if (nativelistener != null) {
                    nativelistener.onError(code, message);
                }
                if (nativelogic != null) {
                    nativelogic.OnRequest(code + "", message);
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty list changes nothing and notifies no one. onAdLoad fires before
                // rendering, so the caller hears of a load even if rendering later fails.
                if (ads != null && ads.size() != 0) {
                    if (nativelistener != null) {
                        nativelistener.onAdLoad(nativelogic.nativeObject.get(0).is_allow_skip);
                    }
                    // Only the first returned ad is used, matching setAdCount(1).
                    TTNativeExpressAd ttNativeExpressAd = ads.get(0);
                    // Both the interaction listener and the dislike callback are attached before
                    // render() at the end, so render results reach them.
                    if (ttNativeExpressAd != null) {
                        ttNativeExpressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                            @Override
                            public void onAdClicked(View view, int type) {
                                try {
                                    if (nativelogic != null) {
                                        nativelogic.OnClick(null);
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onAdShow(View view, int type) {
                                try {
                                    if (nativelogic != null) {
                                        nativelogic.AdShow(null);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            // A render failure reports "404" to the ad object only. The caller is
                            // not told, and the container keeps whatever it held.
                            @Override
                            public void onRenderFail(View view, String msg, int code) {
                                if (nativelogic != null) {
                                    nativelogic.OnRequest("404", "无广告");
                                }
                            }

                            @Override
                            public void onRenderSuccess(View view, float width, float height) {
                                // The rendered view replaces any earlier banner in the container,
                                // and "0" tells the ad object the request succeeded.
                                adLin.removeAllViews();
                                adLin.addView(view);
                                adLin.setVisibility(View.VISIBLE);
                                if (nativelogic != null) {
                                    nativelogic.OnRequest("0", "msg");
                                }

                            }
                        });
                        //dislike设置
                        ttNativeExpressAd.setDislikeCallback(context, new TTAdDislike.DislikeInteractionCallback() {
                            @Override
                            public void onSelected(int position, String value, boolean enforce) {
                                // Choosing a dislike reason removes and hides the banner without
                                // reporting to the caller or the ad object.
                                adLin.removeAllViews();
                                adLin.setVisibility(View.GONE);
                            }

                            @Override
                            public void onCancel() {
                            }

                            @Override
                            public void onShow() {

                            }
                        });
                        //渲染广告
                        ttNativeExpressAd.render();
                    }
                }
            }
        });
    }

    /**
     * gdt
     *
     * @param context
     * @param adLin
     */
    private UnifiedBannerView GDTBanner(Activity context, RelativeLayout adLin) {
        // The banner uses the first entry's posid and reports to the same listener and ad object
        // as the other paths.
        final UnifiedBannerView Banner = new UnifiedBannerView(context, nativelogic.nativeObject.get(0).posid, new UnifiedBannerADListener() {
            @Override
            public void onADReceive() {
                try {
                    if (nativelistener != null) {
                        nativelistener.onAdLoad(nativelogic.nativeObject.get(0).is_allow_skip);
                    }
                    // The banner view was already added before loadAD, so on receipt the container
                    // only needs to become visible.
                    adLin.setVisibility(View.VISIBLE);
                    if (nativelogic != null) {
                        nativelogic.OnRequest("0", "msg");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNoAD(AdError error) {
                try {
                    // No ad hides the container and forwards the SDK's code and message to both
                    // the caller and OnRequest, the code converted to text.
                    adLin.setVisibility(View.GONE);
                    if (nativelistener != null) {
                        nativelistener.onError(error.getErrorCode(), error.getErrorMsg());
                    }
                    if (nativelogic != null) {
                        nativelogic.OnRequest(error.getErrorCode() + "", error.getErrorMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onADExposure() {
                Log.i("AD_DEMO", "onADExposure");
                try {
                    if (nativelogic != null) {
                        // Unlike the bytedance path, impressions and clicks here pass adLin to the
                        // ad object.
                        nativelogic.AdShow(adLin);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onADClosed() {
                // Closing only logs; the container keeps its visibility and the ad object is not
                // told.
                Log.i("AD_DEMO", "onADClosed");
            }

            @Override
            public void onADLeftApplication() {
                Log.i("AD_DEMO", "onADLeftApplication");
            }

            @Override
            public void onADClicked() {
                Log.i("AD_DEMO", "onADClicked");
                try {
                    if (nativelogic != null) {
                        nativelogic.OnClick(adLin);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Sets the banner's refresh interval to 30 seconds.
        Banner.setRefresh(30);
        // Clearing before adding drops any banner left from an earlier call, so only the new one
        // is in the container when loadAD runs.
        adLin.removeAllViews();
        adLin.addView(Banner);
        Banner.loadAD();
        return Banner;
    }
}
