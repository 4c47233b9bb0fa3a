/*
 * Shows one information ad per call through a shared singleton. InformationAd() captures the
 * current express size, asks Ad for the slot's configuration and looks only at its first entry. A
 * network entry is loaded by ExpressAd into videoView, which is made visible on render. A
 * self-served entry has its image loaded with Glide and its title set, its container wired for
 * clicks and its show reported. Each outcome ends in the listener's onAdLoad() or onError, except
 * express-ad clicks, which the listener does not hear.
 */
package com.zt.xuanyinad.controller;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zt.xuanyinad.Interface.AdProtogenesisListener;
import com.zt.xuanyinad.Interface.Nativelistener;
import com.zt.xuanyinad.entity.model.Native;
import com.zt.xuanyinad.entity.model.NativeObject;

/**
 * The information ad: a self-served entry is drawn in the caller's image and title views, a network
 * entry as an express ad in the caller's frame. The caller hears onAdLoad() once it shows, and
 * onError when the slot has nothing to show.
 */
public class AggregationInfoAd {
    /**
     * One shared instance, so the size set by setWHSize applies to every caller.
     */
    private static AggregationInfoAd aggregationInfoAd;
    /** Size of the express ad in dp, set before each request. */
    private float width = 320;
    private float height = 190;

    public static AggregationInfoAd getAggregationInfoAd() {
        if (aggregationInfoAd == null) {
            synchronized (AggregationInfoAd.class) {
                if (aggregationInfoAd == null) {
                    aggregationInfoAd = new AggregationInfoAd();
                }
            }
        }
        return aggregationInfoAd;
    }

    /**
     * Affects only requests started after the call; a request already in flight keeps the size it
     * captured.
     */
    public void setWHSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public void InformationAd(final Activity context, String appid, String posid, String appkey, final RelativeLayout container,
                              final ImageView imageView, final TextView titleView, final FrameLayout videoView, final Nativelistener listener) {
        // Captured now so that a setWHSize call during the request cannot change this ad's size.
        final float w = width;
        final float h = height;
        Ad.getAd().NativeAD(context, appid, posid, appkey, new AdProtogenesisListener() {
            @Override
            public void onADReady(Native nat, final NativeAd nativeAd) {
                NativeObject entry = nativeAd.nativeObject.get(0);
                if (!TextUtils.isEmpty(entry.sdk_code)) {
                    ExpressAd.load(context, nativeAd, 0, w, h, videoView, new ExpressAd.Callback() {
                        @Override
                        public void onShown() {
                            videoView.setVisibility(View.VISIBLE);
                            listener.onAdLoad();
                        }

                        // The express click is still reported by ExpressAd, but the listener is
                        // not told.
                        @Override
                        public void onClick() {
                        }

                        @Override
                        public void onFail(int code, String msg) {
                            listener.onError(code, msg);
                        }
                    });
                } else if (!TextUtils.isEmpty(entry.banner_imgsrc)) {
                    // The answer arrives asynchronously, so the activity may already be finishing;
                    // in that case nothing is loaded or drawn, and the listener hears nothing at
                    // all.
                    if (context.isFinishing()) {
                        return;
                    }
                    Glide.with(context).load(entry.banner_imgsrc).into(imageView);
                    titleView.setText(entry.title);
                    // Clicking anywhere in the container reports the click and opens the entry's
                    // deeplink if it has one.
                    container.setOnClickListener(v -> nativeAd.OnClick(v));
                    // The listener hears onAdLoad() before the show is reported.
                    listener.onAdLoad();
                    nativeAd.AdShow(container);
                } else {
                    // An entry with neither an sdk_code nor an image ends here.
                    listener.onError(4006, "NO_AD");
                }
            }

            @Override
            public void onAdFailedToLoad(String message) {
                listener.onError(4006, message);
            }
        });
    }
}
