/*
 * Loads one express ad from the network named by the chosen entry's sdk_code and places it in the
 * caller's container. For either network, the request outcome goes to the entry's request tracking
 * and exposures and clicks go to its show and click tracking. The Callback hears the shown view,
 * clicks and failures. With the first network the rendered view is added only once rendering
 * succeeds; with the second the view is added first and then rendered. An sdk_code naming neither
 * network fails at once.
 */
package com.zt.xuanyinad.controller;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import java.util.List;

/**
 * Loads one network express ad (TOUTIAO_SDK or GDT_SDK) of the given size in dp into a container,
 * for the information and feed ads. Reports each outcome on the slot's entry.
 */
class ExpressAd {
    /**
     * What the information and feed ads hear; onShown means the ad view is in the container.
     */
    interface Callback {
        void onShown();

        void onClick();

        void onFail(int code, String msg);
    }

    /**
     * size is the index of the entry to load, not a dimension; the list must hold that index.
     */
    static void load(Activity context, final NativeAd nativeAd, final int size, float widthDp, float heightDp,
                     final ViewGroup container, final Callback callback) {
        String sdk = nativeAd.nativeObject.get(size).sdk_code;
        String posid = nativeAd.nativeObject.get(size).posid;
        // Codes are compared exactly and case-sensitively; a null sdk_code matches neither branch.
        if ("TOUTIAO_SDK".equals(sdk)) {
            // Asks for a single ad, sized in dp through the accepted-size setter.
            AdSlot slot = new AdSlot.Builder().setCodeId(posid).setSupportDeepLink(true).setAdCount(1)
                    .setExpressViewAcceptedSize(widthDp, heightDp).build();
            TTAdSdk.getAdManager().createAdNative(context).loadNativeExpressAd(slot, new TTAdNative.NativeExpressAdListener() {
                @Override
                public void onError(int code, String message) {
                    // The failure is reported with the network's own code and message before the
                    // caller hears it.
                    nativeAd.OnRequest("" + code, message, size);
                    callback.onFail(code, message);
                }

                @Override
                public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                    // An empty answer is routed through onError, so it is reported and sent to the
                    // callback like any network failure, with code 4006.
                    if (ads == null || ads.isEmpty()) {
                        onError(4006, "NO_AD");
                        return;
                    }
                    // A load is reported with code "0" and the fixed message "msg".
                    nativeAd.OnRequest("0", "msg", size);
                    TTNativeExpressAd ad = ads.get(0);
                    ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                        @Override
                        public void onAdClicked(View view, int type) {
                            nativeAd.OnClick(view, size);
                            callback.onClick();
                        }

                        @Override
                        public void onAdShow(View view, int type) {
                            // The show is reported only when the network says the ad was shown,
                            // not when it renders.
                            nativeAd.AdShow(view, size);
                        }

                        @Override
                        public void onRenderFail(View view, String msg, int code) {
                            // A render failure goes to the callback only; the request was already
                            // reported as a load.
                            callback.onFail(code, msg);
                        }

                        @Override
                        public void onRenderSuccess(View view, float width, float height) {
                            // The rendered view replaces anything already in the container.
                            container.removeAllViews();
                            container.addView(view);
                            callback.onShown();
                        }
                    });
                    // Nothing is added to the container until onRenderSuccess.
                    ad.render();
                }
            });
        } else if ("GDT_SDK".equals(sdk)) {
            // This size takes whole dp, so fractions are dropped: 320.7 by 190.5 becomes 320 by
            // 190.
            new NativeExpressAD(context, new ADSize((int) widthDp, (int) heightDp), posid, new NativeExpressAD.NativeExpressADListener() {
                @Override
                public void onNoAD(AdError error) {
                    nativeAd.OnRequest("" + error.getErrorCode(), error.getErrorMsg(), size);
                    callback.onFail(error.getErrorCode(), error.getErrorMsg());
                }

                @Override
                public void onADLoaded(List<NativeExpressADView> list) {
                    if (list == null || list.isEmpty()) {
                        // An empty list is handled as a no-ad error with code 4006, which is
                        // reported and passed to the callback.
                        onNoAD(new AdError(4006, "NO_AD"));
                        return;
                    }
                    nativeAd.OnRequest("0", "msg", size);
                    // Earlier express views in the container are destroyed before removal; other
                    // children are only removed.
                    for (int i = 0; i < container.getChildCount(); i++) {
                        View child = container.getChildAt(i);
                        if (child instanceof NativeExpressADView) {
                            ((NativeExpressADView) child).destroy();
                        }
                    }
                    container.removeAllViews();
                    container.addView(list.get(0));
                    // Unlike the other network, the view is in the container before it renders, so
                    // onRenderSuccess only tells the callback.
                    list.get(0).render();
                }

                @Override
                public void onRenderFail(NativeExpressADView view) {
                    // This callback carries no error code, so 4006 and a fixed message are used.
                    callback.onFail(4006, "render fail");
                }

                @Override
                public void onRenderSuccess(NativeExpressADView view) {
                    callback.onShown();
                }

                @Override
                public void onADExposure(NativeExpressADView view) {
                    // Exposure, not a successful render, counts as the show.
                    nativeAd.AdShow(view, size);
                }

                @Override
                public void onADClicked(NativeExpressADView view) {
                    nativeAd.OnClick(view, size);
                    callback.onClick();
                }

                @Override
                public void onADClosed(NativeExpressADView view) {
                    // Closing destroys the view and empties the container; the callback is not
                    // told.
                    view.destroy();
                    container.removeAllViews();
                }

                @Override
                public void onADLeftApplication(NativeExpressADView view) {
                }

                @Override
                public void onADOpenOverlay(NativeExpressADView view) {
                }

                @Override
                public void onADCloseOverlay(NativeExpressADView view) {
                }
            }).loadAD(1);
        } else {
            // Any other sdk_code fails without a request or a report.
            callback.onFail(4006, "NO_AD");
        }
    }
}
